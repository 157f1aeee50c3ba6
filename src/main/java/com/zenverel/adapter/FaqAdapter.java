/*
 * Shows FAQ questions from a FaqResponse as an accordion in which at most one row's answer is
 * open. selectedItem holds the open row's position, or -1 for none. A click on a row's expand
 * button toggles it and calls notifyDataSetChanged, so every visible row redraws its answer
 * visibility and arrow icon from that one field.
 */
package com.zenverel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverel.R;
import com.zenverel.model.FaqResponse;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {

    private FaqResponse faqResponse;

    public FaqAdapter(FaqResponse faqResponse) {
        this.faqResponse = faqResponse;
    }

    /**
     * -1 means no row is open; positions start at 0, so -1 never matches a row.
     */
    private int selectedItem = -1;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        // Visibility and icon are set on every bind because a recycled holder keeps the state of
        // the row it showed last.
        viewHolder.llFaqItemAnswer.setVisibility(selectedItem == position ? View.VISIBLE : View.GONE);
        viewHolder.ibFaqItemExpand.setImageResource(position == selectedItem ?
                R.drawable.ic_expand_less : R.drawable.ic_expand_more);

        FaqResponse.Data data = faqResponse.getData().get(position);

        viewHolder.tvFaqItemAnswer.setText(data.getAnswer());
        viewHolder.tvFaqItemQuestion.setText(data.getQuestion());
        // The question text is written to two separate views in the row.
        viewHolder.tvFaqItemQuestion1.setText(data.getQuestion());

        // The listener captures the position at bind time. That stays correct only because every
        // click triggers a full refresh that rebinds each visible row with a new listener.
        viewHolder.ibFaqItemExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With row 2 open, clicking row 2 sets -1 and closes it. Clicking row 5 sets 5,
                // and the refresh closes row 2 and opens row 5.
                if (selectedItem == position) {
                    selectedItem = -1;
                    // Hides the answer at once; the refresh that follows would hide it as well.
                    viewHolder.llFaqItemAnswer.setVisibility(View.GONE);
                    notifyDataSetChanged();
                } else {
                    selectedItem = position;
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return faqResponse.getData().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvFaqItemQuestion;
        private ImageButton ibFaqItemExpand;
        private LinearLayout llFaqItemAnswer;
        private TextView tvFaqItemAnswer;
        private TextView tvFaqItemQuestion1;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFaqItemQuestion = itemView.findViewById(R.id.tv_faq_item_question);
            ibFaqItemExpand = itemView.findViewById(R.id.ib_faq_item_expand);
            llFaqItemAnswer = itemView.findViewById(R.id.ll_faq_item_answer);
            tvFaqItemQuestion1 = itemView.findViewById(R.id.tv_faq_item_question_1);
            tvFaqItemAnswer = itemView.findViewById(R.id.tv_faq_item_answer);

        }
    }
}
