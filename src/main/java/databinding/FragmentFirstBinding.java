/*
 * Binds fragment_first through the shared base class. The constructor is private, so the static
 * inflate is the only way in, and a true attachToParent adds the root to parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.braletro.pythonpatternprogramsfree.R;

/**
 * View binding of res/layout/fragment_first.xml.
 */
public final class FragmentFirstBinding extends ButtonFragmentBinding {
    private FragmentFirstBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        super(inflater, parent, attachToParent, R.layout.fragment_first);
    }

    public static FragmentFirstBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentFirstBinding(inflater, parent, attachToParent);
    }
}
