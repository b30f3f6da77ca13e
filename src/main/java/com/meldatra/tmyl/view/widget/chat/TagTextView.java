/*
 * Renders a row of tags as one spannable text. View tags come first: each is inflated from a
 * layout, drawn into a bitmap and placed as a MarginImageSpan over its own characters, with 10 px
 * of space after it. Text tags follow and only have their colour changed. Both lists are walked in
 * order, and each tag's span starts at the summed length of the tag texts before it in its own
 * list.
 */
package com.meldatra.tmyl.view.widget.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.TagTextModel;
import com.meldatra.tmyl.bean.other.TagViewModel;

import java.util.List;

public class TagTextView extends AppCompatTextView {

    private Context mContext;

    public TagTextView(Context context) {
        super(context);
        mContext = context;
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }


    public void setTags(List<TagTextModel> textTags, List<TagViewModel> viewTags) {
        StringBuffer strBuffer = new StringBuffer();
        // The text holds the view tag texts followed by the text tag texts, and viewLen marks
        // where the text tags begin.
        for (TagViewModel viewTag : viewTags) {
            strBuffer.append(viewTag.getTagText());
        }
        int viewLen = strBuffer.length();
        for (TagTextModel textTag : textTags) {
            strBuffer.append(textTag.getTagText());
        }
        SpannableString spannableString = new SpannableString(strBuffer);

        for (int i = 0; i < viewTags.size(); i++) {
            TagViewModel tag = viewTags.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_tag, null);

            view.setBackgroundResource(tag.getBgResId());

            TextView tagTv = view.findViewById(R.id.chatroom_tag_tv);
            ImageView tagIv = view.findViewById(R.id.chatroom_tag_iv);
            tagTv.setText(tag.getTagText());
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse.
            tagTv.setTextColor(Color.parseColor(tag.getTagTextColor()));
            // A drawable id of -1 means there is no icon, so the icon view is hidden.
            if (tag.getDrawableResId() != -1) {
                tagIv.setVisibility(VISIBLE);
                tagIv.setImageResource(tag.getDrawableResId());
            } else {
                tagIv.setVisibility(GONE);
            }

            Bitmap bitmap = TagTextView.viewToBitmap(view);
            Drawable drawable = new BitmapDrawable(bitmap);
            // viewToBitmap has already laid the view out, so its width and height here are its
            // measured size.
            drawable.setBounds(0, 0, view.getWidth(), view.getHeight());


            MarginImageSpan imageSpan = new MarginImageSpan(drawable, 0, 10);

            // E.g. view tags "VIP" and "Lv3" start at 0 and 3.
            int offset = getTagViewOffset(viewTags, i);

            spannableString.setSpan(imageSpan, offset, offset + tag.getTagText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        for (int i = 0; i < textTags.size(); i++) {
            TagTextModel tag = textTags.get(i);
            // Text tags are shifted by viewLen; after 6 characters of view tags, text tags "Hi"
            // and "Bob" cover 6 to 8 and 8 to 11.
            int offset = getTagTextOffset(textTags, i) + viewLen;
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(tag.getTagTextColor())), offset, offset + tag.getTagText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        this.setText(spannableString);
        this.setGravity(Gravity.CENTER_VERTICAL);
    }

    private static Bitmap viewToBitmap(View view) {
        // Unspecified specs let the tag take its own wrap size, and layout gives it that size
        // before the drawing cache is built.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }


    /**
     * A tag's offset is the sum of the text lengths of the tags before it in the list;
     * getTagTextOffset does the same for text tags.
     */
    private int getTagViewOffset(List<TagViewModel> tagList, int index) {
        int offset = 0;
        for (int i = 0; i < index; i++) {
            offset += tagList.get(i).getTagText().length();
        }
        return offset;
    }

    private int getTagTextOffset(List<TagTextModel> tagList, int index) {
        int offset = 0;
        for (int i = 0; i < index; i++) {
            offset += tagList.get(i).getTagText().length();
        }
        return offset;
    }


}
