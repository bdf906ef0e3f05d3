/*
 * Stand-in for the stark.common framework: a confirm dialog with a text, a cancel button and a
 * confirm button whose listener runs before the dialog closes.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GeneralEvtDialog extends Dialog {

    private GeneralEvtDialog(Builder builder) {
        super(builder.mActivity);
        int padding = (int) (16 * builder.mActivity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(builder.mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView content = new TextView(builder.mActivity);
        content.setText(builder.mContent);
        root.addView(content);
        LinearLayout buttons = new LinearLayout(builder.mActivity);
        Button left = new Button(builder.mActivity);
        left.setText(android.R.string.cancel);
        left.setOnClickListener(view -> dismiss());
        Button right = new Button(builder.mActivity);
        right.setText(android.R.string.ok);
        right.setOnClickListener(view -> {
            if (builder.mRightListener != null) {
                builder.mRightListener.onClick(view);
            }
            dismiss();
        });
        buttons.addView(left);
        buttons.addView(right);
        root.addView(buttons);
        setContentView(root);
    }

    public static class Builder {
        private final Activity mActivity;
        private String mContent;
        private View.OnClickListener mRightListener;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder content(String content) {
            mContent = content;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            mRightListener = listener;
            return this;
        }

        public GeneralEvtDialog build() {
            return new GeneralEvtDialog(this);
        }
    }
}
