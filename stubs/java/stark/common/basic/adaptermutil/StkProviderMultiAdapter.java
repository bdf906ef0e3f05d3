/*
 * Stand-in for the stark.common framework (not served by any registry): a BRVAH provider adapter
 * whose data items all take the providers' view type 1.
 */
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    public static final int ITEM_TYPE = 1;

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return ITEM_TYPE;
    }
}
