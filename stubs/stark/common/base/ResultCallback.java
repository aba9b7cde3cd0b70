// Stand-in for the maker's stark.common.base.ResultCallback: the answer of a StkApi call.
package stark.common.base;

import androidx.annotation.Nullable;

public interface ResultCallback {
    void onResult(boolean success, String msg, @Nullable Object data);
}
