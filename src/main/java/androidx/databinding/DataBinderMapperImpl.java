package androidx.databinding;

import java.util.Collections;
import java.util.List;

/**
 * The app-level mapper that data binding looks up in every app. It owns no layouts itself and
 * hands over the mapper of this app's module, which names the library mappers in turn.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new cz.fenbetec.nixieclock.DataBinderMapperImpl());
    }
}
