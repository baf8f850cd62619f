/*
 * A RecyclerView adapter that shows one slide for each element of the given list, each slide an
 * image with an optional caption. A view holder is created by inflating the carousel slide layout
 * through data binding. Binding a holder sets the image resource, then either shows the caption
 * text or hides the text view. The list is kept as passed, so the item count and the bound content
 * follow whatever the list holds.
 */
package ui.inflate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteria.auth_ui.introduction.SRCarouselModel;
import com.torteria.recruit.R;

import java.util.List;

import app.databinding.SliderBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.SlideViewHolder> {
    public final List<SRCarouselModel> slides;

    @Override
    public int getItemCount() {
        return this.slides.size();
    }

    public CarouselAdapter(List<SRCarouselModel> list) {
        this.slides = list;
    }

    @Override
    public CarouselAdapter.SlideViewHolder onCreateViewHolder(ViewGroup viewGroup, int index) {
        LayoutInflater inflater = ui.inflate.InflaterHelper.inflaterFrom(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself.
        SliderBaseBinding sliderBaseBinding = (SliderBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.carousel_slide_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(sliderBaseBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new CarouselAdapter.SlideViewHolder(sliderBaseBinding);
    }

    @Override
    public void onBindViewHolder(CarouselAdapter.SlideViewHolder slideViewHolder, int index) {
        Intrinsics.checkNotNullParameter(slideViewHolder, "holder");
        // RecyclerView passes an index from 0 to getItemCount() - 1, so this lookup stays within
        // the list.
        SRCarouselModel sRCarouselModel = slides.get(index);
        Intrinsics.checkNotNullParameter(sRCarouselModel, "carouselData");
        slideViewHolder.binding.imageView.setImageResource(sRCarouselModel.getImage());
        String text = sRCarouselModel.getText();
        // Null text and empty text both count as no caption.
        boolean isEmpty = text == null || text.length() == 0;
        TextView textView = slideViewHolder.binding.textView;
        // GONE, so a slide without text gives the text view no space.
        if (isEmpty) {
            textView.setVisibility(View.GONE);
        } else {
            // a recycled holder may have been hidden for an earlier slide
            textView.setVisibility(View.VISIBLE);
            textView.setText(sRCarouselModel.getText());
        }
    }

    /**
     * Keeps the binding so that binding a slide can reach imageView and textView directly.
     */
    public static final class SlideViewHolder extends RecyclerView.ViewHolder {
        public final SliderBaseBinding binding;

        public SlideViewHolder(SliderBaseBinding sliderBaseBinding) {
            super(sliderBaseBinding.getRoot());
            this.binding = sliderBaseBinding;
        }
    }
}
