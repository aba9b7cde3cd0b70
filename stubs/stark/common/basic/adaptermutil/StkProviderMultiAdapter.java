// Stand-in for the maker's multi-provider adapter (stark.common.basic.adaptermutil, not served by any registry), over
// BRVAH: every data item is shown by the provider of view type 1.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public StkProviderMultiAdapter() {
    }

    /** spanCount: the columns of the grid the adapter fills. */
    public StkProviderMultiAdapter(int spanCount) {
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return 1;
    }

    /** The data items, without the empty cells. */
    public List<T> getValidData() {
        return getData();
    }
}
