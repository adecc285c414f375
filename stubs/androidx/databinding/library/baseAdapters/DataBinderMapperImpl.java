// Stand-in for androidx.databinding:databinding-adapters' generated mapper (not served here): it maps no layouts.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
