/*
 * Handles clicks on the city and country views of a LocationFieldView by flipping it back and
 * clearing its inputs.
 */
package app.locationform;

import android.view.View;

public final class FieldClickListener implements View.OnClickListener {
    public final int kind;
    public final LocationFieldView owner;

    public void onClick(android.view.View view) {
        LocationFieldView fieldView = this.owner;
        // Both kinds run the same steps: kind 0 is set for cityView and kind 1 for countryView.
        switch (this.kind) {
            case 0:
                // Flips first, then empties the search, city and country text.
                fieldView.toggleSearch();
                fieldView.clearInputs();
                return;
            default:
                fieldView.toggleSearch();
                fieldView.clearInputs();
                return;
        }
    }

    public FieldClickListener(LocationFieldView locationFieldView, int i) {
        super();
        this.kind = i;
        this.owner = locationFieldView;
    }
}
