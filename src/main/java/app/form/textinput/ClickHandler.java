/*
 * Sends clicks from the AttachmentField's two controls by index. Index 0 finds the NavController
 * from the owner view and opens the image-capture deep link with the owner's formId; any other
 * index clears the owner's attachments.
 */
package app.form.textinput;

import androidx.navigation.NavController;

import android.view.View;

import app.login.CandidateUtils;
import app.navigation.DeepLink;
import androidx.navigation.Navigation;

public final class ClickHandler implements View.OnClickListener {
    public final int index;
    public final AttachmentField owner;

    public ClickHandler(AttachmentField owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                // findNavController searches up from the owner view, so the field must sit inside
                // a navigation host's hierarchy when clicked.
                NavController navController = Navigation.findNavController(this.owner);
                String formId = this.owner.formId;
                CandidateUtils.INSTANCE.openUrl(navController, new DeepLink.ImageCapture(formId, true), false);
                return;
            }
            default:
                this.owner.clearAttachments();
                return;
        }
    }
}
