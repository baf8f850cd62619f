package app.jobs.mapper

import app.community.model.CommunityItem
import app.community.model.CvOption
import app.community.model.FormItem
import app.community.model.PersonalInformationItem
import community.model.CommunityEntity

object JobItemMapper {
    /**
     * A stored community as the communities screens show it. [isSelected] (a form of it is
     * stored) overrides the stored flag; null keeps the flag the row holds.
     */
    fun toCommunityItem(entity: CommunityEntity, isSelected: Boolean?): CommunityItem =
        CommunityItem(
            entity.id, entity.name, entity.description, entity.status, entity.refCode, entity.companyId,
            entity.creatorId, entity.createdAt, entity.modifiedAt,
            entity.forms.map { form ->
                FormItem(
                    form.id, form.name, form.language, form.header, form.description, form.sourceId,
                    form.buttonLabel, form.creatorId, form.counter, form.url, form.consent, form.logo,
                    form.personalInformationFields.map { PersonalInformationItem(it.id, it.mandatory) },
                    form.screeningQuestionsSetId, CvOption.valueOf(form.cvOption), form.buttonColor, form.active,
                    form.sendWelcomeMessage, form.brandId, form.segments, form.tags
                )
            },
            isSelected ?: entity.isSelected, entity.allFormsHaveQuestions
        )
}
