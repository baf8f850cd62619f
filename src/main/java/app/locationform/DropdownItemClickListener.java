package app.locationform;

import android.view.View;
import android.widget.AdapterView;

// After a country is picked, resets the dropdown selection and moves focus to the city input.
public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final LocationFieldView owner;

    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        LocationFieldView fieldView = this.owner;
        // Resets to position 0 after every pick. The picked item itself is not read here.
        fieldView.getBinding().countryInput.setSelection(0);
        fieldView.getBinding().cityInput.requestFocus();
    }

    public DropdownItemClickListener(LocationFieldView locationFieldView) {
        super();
        this.owner = locationFieldView;
    }
}
