/*
 * Declares the suspending operations of a store for community items and their form items, exposed
 * to Java as methods that take a Continuation. Each returns Object because a suspend function may
 * return the coroutine suspension marker in place of its value. Reads and saveForms deliver a
 * Flow, while saveForm and deleteForm complete with Unit and return no data.
 */
package app.forms;

import app.community.model.CommunityItem;
import app.community.model.FormItem;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import java.util.List;

import api.response.Result;

public interface FormRepository {

    /**
     * The list is wrapped in Result, unlike the other reads, so a caller can tell success from
     * failure.
     */
    Object fetchForms(Continuation<? super Flow<? extends Result<? extends List<CommunityItem>>>> continuation);

    Object saveForms(List<CommunityItem> list, Continuation<? super Flow<? extends List<FormItem>>> continuation);

    Object getForm(String str, Continuation<? super Flow<FormItem>> continuation);

    Object fetchQuestions(Continuation<? super Flow<? extends List<FormItem>>> continuation);

    Object fetchFormsByCompany(String str, Continuation<? super Flow<? extends List<CommunityItem>>> continuation);

    Object saveForm(CommunityItem communityItem, Continuation<? super Unit> continuation);

    Object deleteForm(String str, Continuation<? super Unit> continuation);
}
