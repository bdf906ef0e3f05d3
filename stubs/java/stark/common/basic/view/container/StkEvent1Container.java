/*
 * Stand-in for the stark.common framework: the frame that its ad and event service fills; with
 * the service stood in by EventStatProxy it stays an empty FrameLayout.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkEvent1Container extends FrameLayout {

    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
