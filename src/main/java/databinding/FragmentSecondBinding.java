/*
 * Same shape as FragmentFirstBinding, over fragment_second. The static inflate builds it, the base
 * class inflates the layout and finds the button, and getRoot returns the inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.braletro.pythonpatternprogramsfree.R;

/**
 * View binding of res/layout/fragment_second.xml.
 */
public final class FragmentSecondBinding extends ButtonFragmentBinding {
    private FragmentSecondBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        super(inflater, parent, attachToParent, R.layout.fragment_second);
    }

    public static FragmentSecondBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentSecondBinding(inflater, parent, attachToParent);
    }
}
