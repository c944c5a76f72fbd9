/*
 * Inflates a given layout, keeps its root and looks up the Button with id button once, at
 * construction; subclasses only choose the layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.braletro.pythonpatternprogramsfree.R;

/**
 * What FragmentFirstBinding and FragmentSecondBinding share: a fragment layout whose one view
 * is the Button with id "button".
 */
abstract class ButtonFragmentBinding {
    private final View root;
    public final Button button;

    ButtonFragmentBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, int layout) {
        // Inflating without attaching still applies the parent's layout params. attachToParent
        // then adds the root by hand, so parent must be non-null in that case.
        root = inflater.inflate(layout, parent, false);
        if (attachToParent)
            parent.addView(root);
        button = root.findViewById(R.id.button);
    }

    public View getRoot() {
        return root;
    }
}
