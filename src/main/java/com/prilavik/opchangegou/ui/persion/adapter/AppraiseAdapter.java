/*
 * Collects one rating per goods of an order and keeps each goods' input while views are recycled.
 * setList supplies the AppraiserItem rows, and each item's getType() becomes the view type.
 * Binding a goods row first saves what the holder still shows under its previous goods index
 * through keepInput, then restores the new goods' entry from inputs; onViewRecycled saves the same
 * way when a holder leaves the screen. Text and star changes also update lastText and lastRating,
 * which the submit row hands to OnButton2ClickListener; the other events are forwarded with the
 * goods index.
 */
package com.prilavik.opchangegou.ui.persion.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.persion.bean.AppraiserItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rating form of an order: one type 2 row per goods (picture, name, unit, stars, text and four
 * picture slots) and a type 3 row with the submit button. Goods rows report the goods' index in
 * the order (AppraiserItem.getPosition()); the four slots report through four listeners, first to
 * fourth, with the tapped ImageView so the screen can show the picked picture in it.
 */
public class AppraiseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType passes AppraiserItem.getType() through unchanged, but onCreateViewHolder
     * only tests for 2, so an item of any other type gets the submit layout.
     */
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;

    /**
     * Used only for Glide.with, which ties each picture load to this context.
     */
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Empty until setList, so getItemCount returns 0 and nothing binds before data arrives.
     */
    private List<AppraiserItem> list = new ArrayList<>();
    /**
     * The text and stars entered last, whatever the goods row; the submit button passes them on.
     */
    private String lastText = "";
    /**
     * Whole stars only: onRatingChanged truncates, so 3.5 stars are stored as 3, and only touches
     * by the user change it.
     */
    private int lastRating = 0;
    // What each goods' row held when its view went on to other goods: text, stars and the four
    // pictures.
    private final SparseArray<Object[]> inputs = new SparseArray<>();

    /**
     * Each of these seven stays null until its setter is called; every callback below checks for
     * null and then does nothing.
     */
    private OnButtonClickListener onButtonClickListener;
    private OnButton2ClickListener onButton2ClickListener;
    private OnButton3ClickListener onButton3ClickListener;
    private OnButton4ClickListener onButton4ClickListener;
    private OnButton5ClickListener onButton5ClickListener;
    private OnTextClickListener onTextClickListener;
    private OnRaingClickListener onRaingClickListener;

    public AppraiseAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * First picture slot.
     */
    public interface OnButtonClickListener {
        void onButtonClickListener(View view, int number);
    }

    /**
     * Submit: number is the button row's position, data and rating the text and stars entered
     * last.
     */
    public interface OnButton2ClickListener {
        void onButton2ClickListener(View view, int number, String data, int rating);
    }

    /**
     * Second picture slot.
     */
    public interface OnButton3ClickListener {
        void onButton3ClickListener(View view, int number);
    }

    /**
     * Third picture slot.
     */
    public interface OnButton4ClickListener {
        void onButton4ClickListener(View view, int number);
    }

    /**
     * Fourth picture slot.
     */
    public interface OnButton5ClickListener {
        void onButton5ClickListener(View view, int number);
    }

    /**
     * The rating text of a goods row changed.
     */
    public interface OnTextClickListener {
        void onTvClickListener(Editable editable, int number);
    }

    /**
     * The stars of a goods row changed; fromUser is false when set from code.
     */
    public interface OnRaingClickListener {
        /**
         * rating is the RatingBar's raw float, so half stars reach this listener even though
         * lastRating drops them.
         */
        void onRaClickListener(boolean fromUser, float rating, int number);
    }

    /**
     * Keeps the caller's list itself rather than a copy, and leaves inputs untouched, so saved
     * text and pictures stay filed under their goods indices after new data is set.
     */
    public void setList(List<AppraiserItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public void setOnButton2ClickListener(OnButton2ClickListener onButton2ClickListener) {
        this.onButton2ClickListener = onButton2ClickListener;
    }

    public void setOnButton3ClickListener(OnButton3ClickListener onButton3ClickListener) {
        this.onButton3ClickListener = onButton3ClickListener;
    }

    public void setOnButton4ClickListener(OnButton4ClickListener onButton4ClickListener) {
        this.onButton4ClickListener = onButton4ClickListener;
    }

    public void setOnButton5ClickListener(OnButton5ClickListener onButton5ClickListener) {
        this.onButton5ClickListener = onButton5ClickListener;
    }

    public void setOnTvClickListener(OnTextClickListener onTextClickListener) {
        this.onTextClickListener = onTextClickListener;
    }

    public void setOnRaClickListener(OnRaingClickListener onRaingClickListener) {
        this.onRaingClickListener = onRaingClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Because the item's own type is the view type, RecyclerView reuses goods holders only for
        // goods rows and submit holders only for submit rows.
        return list.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.appraise_adapter_content_item, parent, false));
        }
        return new ButtonViewHolder(mLayoutInflater.inflate(R.layout.appraise_adapter_bottom_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final AppraiserItem item = list.get(position);
        if (holder instanceof ContentViewHolder) {
            final ContentViewHolder contentHolder = (ContentViewHolder) holder;
            // Read once per bind; the listeners created below close over this value and are
            // replaced on the next bind.
            final int number = item.getPosition();
            contentHolder.tv_title.setText(item.getCommodityName());
            contentHolder.tv_unit.setText(item.getCommodityOtUnit());
            // Glide cancels an earlier load into the same ImageView, so a recycled row does not
            // end up showing the previous goods' picture.
            Glide.with(mContext)
                    .load(item.getCommodityMainPic())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(contentHolder.iv_image);
            // A recycled holder still carries the watcher of the row it showed before.
            if (contentHolder.textWatcher != null) {
                // Detaching it before the setText below keeps the restore from firing the old
                // watcher, which would report the old goods index and overwrite lastText.
                contentHolder.et_content.removeTextChangedListener(contentHolder.textWatcher);
            }
            // It also still shows that row's input, which is kept for it; this goods' own input is
            // put back.
            keepInput(contentHolder);
            // Set only after keepInput, which filed the old content under the old index and reset
            // it to -1; setting it first would file the old row's input under the new goods.
            contentHolder.number = number;
            // Entries follow keepInput's layout: index 0 the text, 1 the stars as a Float, 2 to 5
            // the four slot drawables. No entry means the goods were never saved, so the row
            // starts empty.
            Object[] input = inputs.get(number);
            // No watcher is attached yet, so restoring the text triggers no afterTextChanged and
            // leaves lastText alone.
            contentHolder.et_content.setText(input == null ? "" : (String) input[0]);
            contentHolder.rb_score.setRating(input == null ? 0 : (Float) input[1]);
            // Same slot order as keepInput, so input[2 + i] is slot i + 1: index 2 is the first
            // picture and index 5 the fourth.
            ImageView[] pictures = {contentHolder.iv_add_pic, contentHolder.iv_add_pic2, contentHolder.iv_add_pic3, contentHolder.iv_add_pic4};
            for (int i = 0; i < pictures.length; i++) {
                if (input == null) {
                    // With nothing saved, every slot gets the placeholder, so pictures picked for
                    // other goods do not carry over on a recycled holder.
                    pictures[i].setImageResource(R.mipmap.img_placeholder);
                } else {
                    pictures[i].setImageDrawable((Drawable) input[2 + i]);
                }
            }
            // Stored on the holder so the next bind can detach it before reusing the EditText.
            contentHolder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Any goods row overwrites this; with two goods, typing in the first and then
                    // the second leaves only the second's text for submit.
                    lastText = s.toString();
                    if (onTextClickListener != null) {
                        onTextClickListener.onTvClickListener(s, number);
                    }
                }
            };
            contentHolder.et_content.addTextChangedListener(contentHolder.textWatcher);
            contentHolder.rb_score.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // Changes made from code, such as setRating during a bind, arrive with
                    // fromUser false and leave lastRating alone; they are still forwarded below.
                    if (fromUser) {
                        lastRating = (int) rating;
                    }
                    if (onRaingClickListener != null) {
                        onRaingClickListener.onRaClickListener(fromUser, rating, number);
                    }
                }
            });
            // The tapped ImageView is passed on so the listener can put the picked picture into
            // it; keepInput later reads the picture back from that same view.
            contentHolder.iv_add_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.onButtonClickListener(v, number);
                    }
                }
            });
            // The second slot goes to OnButton3ClickListener, the third to 4 and the fourth to 5;
            // OnButton2ClickListener belongs to the submit button.
            contentHolder.iv_add_pic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButton3ClickListener != null) {
                        onButton3ClickListener.onButton3ClickListener(v, number);
                    }
                }
            });
            contentHolder.iv_add_pic3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButton4ClickListener != null) {
                        onButton4ClickListener.onButton4ClickListener(v, number);
                    }
                }
            });
            contentHolder.iv_add_pic4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButton5ClickListener != null) {
                        onButton5ClickListener.onButton5ClickListener(v, number);
                    }
                }
            });
        } else if (holder instanceof ButtonViewHolder) {
            ((ButtonViewHolder) holder).bt_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButton2ClickListener != null) {
                        // getAdapterPosition is read at tap time and is RecyclerView.NO_POSITION
                        // (-1) while the row is being removed; the text and stars are whatever was
                        // entered last on any goods row.
                        onButton2ClickListener.onButton2ClickListener(v, holder.getAdapterPosition(), lastText, lastRating);
                    }
                }
            });
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Saves before the holder goes to the pool, so input typed into a row that scrolled away
        // survives; the -1 reset in keepInput then keeps the next bind from saving it a second
        // time.
        super.onViewRecycled(holder);
        if (holder instanceof ContentViewHolder) {
            keepInput((ContentViewHolder) holder);
        }
    }

    private void keepInput(ContentViewHolder holder) {
        // A number of -1 means the holder was never bound or has already been saved, so there is
        // nothing new to keep.
        if (holder.number >= 0) {
            // getRating's float is boxed into a Float here, matching the cast used when restoring;
            // the drawables are whatever the slot views show, a picked picture or the placeholder.
            inputs.put(holder.number, new Object[]{holder.et_content.getText().toString(), holder.rb_score.getRating(),
                    holder.iv_add_pic.getDrawable(), holder.iv_add_pic2.getDrawable(), holder.iv_add_pic3.getDrawable(),
                    holder.iv_add_pic4.getDrawable()});
            holder.number = -1;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_image;
        private TextView tv_title;
        private TextView tv_unit;
        private RatingBar rb_score;
        private EditText et_content;
        private ImageView iv_add_pic;
        private ImageView iv_add_pic2;
        private ImageView iv_add_pic3;
        private ImageView iv_add_pic4;
        /**
         * Set in onBindViewHolder and removed at the start of the next bind, so et_content carries
         * at most one watcher from this adapter.
         */
        private TextWatcher textWatcher;
        // The goods' index whose input the row shows; -1 when none.
        private int number = -1;

        public ContentViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            rb_score = itemView.findViewById(R.id.rb_score);
            et_content = itemView.findViewById(R.id.et_content);
            iv_add_pic = itemView.findViewById(R.id.iv_add_pic);
            iv_add_pic2 = itemView.findViewById(R.id.iv_add_pic2);
            iv_add_pic3 = itemView.findViewById(R.id.iv_add_pic3);
            iv_add_pic4 = itemView.findViewById(R.id.iv_add_pic4);
        }
    }

    public static class ButtonViewHolder extends RecyclerView.ViewHolder {
        private Button bt_submit;

        public ButtonViewHolder(View itemView) {
            super(itemView);
            bt_submit = itemView.findViewById(R.id.bt_submit);
        }
    }
}
