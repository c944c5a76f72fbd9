/*
 * Adapts two fixed parallel arrays to a RecyclerView. Each row inflates exit_app_item and shows
 * the name at its position. A tap opens the string resource at the same position as an ACTION_VIEW
 * link.
 */
package app.attrs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braletro.pythonpatternprogramsfree.R;

/**
 * The publisher's other apps in the exit sheet, each an icon and a name; a tap opens its link.
 */
public class ExitAppAdapter extends RecyclerView.Adapter<ExitAppAdapter.AppViewHolder> {
    /**
     * NAMES and LINKS are read with the same index, so they must keep the same length and order.
     * The row count comes from NAMES alone: six names give six rows, and position 5 uses the sixth
     * link.
     */
    private static final String[] NAMES = {"C Patterns", "C++ Patterns", "C# Patterns", "Java Patterns",
            "JavaScript Patterns", "Recall Hive"};
    private static final int[] LINKS = {R.string.c_app_link, R.string.cpp_app_link, R.string.csharp_app_link,
            R.string.java_app_link, R.string.jspat_app_link, R.string.recallhive_app_link};

    private final Context context;

    public ExitAppAdapter(Context context) {
        this.context = context;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.exit_app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        holder.nameText.setText(NAMES[position]);
        holder.itemView.setOnClickListener(v -> {
            try {
                // If no installed app can open the link, the exception is swallowed and the tap
                // does nothing.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(LINKS[position]))));
            } catch (ActivityNotFoundException ignored) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return NAMES.length;
    }

    static class AppViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;

        AppViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.appName);
        }
    }
}
