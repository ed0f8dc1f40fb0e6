// Stands in for the Android data-binding runtime (not served by any registry).
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/** The mapper of the data-binding adapters library, which owns no layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
