/*
 * Shows each job-ad section as a row with its title as plain text and its body turned from HTML
 * into styled text by CandidateUtils.parseHtml. ListAdapter diffs each submitted list with
 * SuggestionDiffCallback of kind 1, cast to a SectionItem callback.
 */
package sections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.location.SuggestionDiffCallback
import app.login.CandidateUtils
import binding2.SectionTextBinding
import com.torteria.jobs_domain.ads.model.jobad.SectionItem
import com.torteria.recruit.R

/**
 * The sections of a job ad on its details screen (FenvaNoFragment): a title and its text, which
 * the ad gives as HTML.
 */
@Suppress("UNCHECKED_CAST")
class SectionAdapter : ListAdapter<SectionItem, SectionAdapter.SectionHolder>(
    SuggestionDiffCallback(1) as DiffUtil.ItemCallback<SectionItem>
) {

    /**
     * Holds the row's binding so that binding a row can set both text views without looking them
     * up.
     */
    class SectionHolder(val binding: SectionTextBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with attachToParent false, because RecyclerView adds the row to the list itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionHolder =
        SectionHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.adapter_section_text_item, parent, false
            )
        )

    override fun onBindViewHolder(holder: SectionHolder, position: Int) {
        val section = getItem(position)
        holder.binding.sectionNameView.text = section.title
        holder.binding.sectionTextView.text = CandidateUtils.parseHtml(section.text)
    }
}
