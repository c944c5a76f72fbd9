/*
 * Shows a scrollable list of tutorial videos, each with a thumbnail, built from a remote JSON
 * playlist, plus a banner ad. onCreate starts PlaylistTask, which fills the parallel titles, urls
 * and tags lists in the background. Its onPostExecute turns each urls entry into a thumbnail
 * address and hands these to ThumbnailLoader, which downloads them in order, reports percentage
 * progress, then fills thumbnails and binds a TutorialAdapter. The language dialog later calls
 * filterTutorials, which reads all four lists by a shared index, so their order and lengths must
 * stay aligned.
 */
package com.braletro.pythonpatternprogramsfree;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.HttpFetcher;

public class TryTutorials extends AppCompatActivity {

    /**
     * Parallel lists, with titles, urls and tags filled by PlaylistTask and thumbnails filled by
     * ThumbnailLoader. Entry i of each describes the same video, which filterTutorials relies on
     * when copying by index.
     */
    ArrayList<String> titles = new ArrayList<>();
    ArrayList<String> urls = new ArrayList<>();
    ArrayList<Bitmap> thumbnails = new ArrayList<>();
    ArrayList<ArrayList<String>> tags = new ArrayList<>();

    /**
     * One thumbnail address per urls entry, built by buildThumbnailUrls and passed whole to
     * ThumbnailLoader.
     */
    URL[] thumbnailUrls;
    RecyclerView recyclerView;
    /**
     * The ThumbnailLoader started in PlaylistTask.onPostExecute, held so the progress dialog's
     * Cancel stops the thumbnail downloads.
     */
    private AsyncTask<URL, Integer, List<Bitmap>> thumbnailLoader;
    private ProgressDialog progressDialog;
    private ProgressDialog loadingDialog;
    /**
     * Increased by one in filterTutorials for the "ALL" case, and once for each item a language
     * filter keeps.
     */
    int count = 0;
    /**
     * Set true once the playlist JSON arrives, and false by the failure toast.
     */
    boolean loaded = false;
    private ConstraintLayout coordinatorLayout;
    FrameLayout adContainer;

    AdView adView;
    /**
     * Replaced by LanguageClickListener each time the dialog opens, and closed through this field
     * by LanguageChoiceListener.
     */
    AlertDialog languageDialog = null;
    /**
     * Position 0 to 5 of the last language picked, used to preselect that dialog item.
     */
    int selectedIndex = 0;

    private AdSize computeAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp, the unit the adaptive banner call takes. For example, 1080 pixels
        // at density 2.75 gives 392.7, which the cast truncates to 392.
        int adWidth = (int) (widthPixels / density);

        // Return the optimal size depending on the orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Loads the ad into the banner.
     */
    private void loadAd() {
        // Initiate a generic request to load the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = computeAdSize();

        // Set the adSize returned from computeAdSize()
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_try_tutorials);

        TextView title = findViewById(R.id.window_title);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Button languageButton = findViewById(R.id.btnLang);
        // Passing this activity lets the dialog listeners call filterTutorials and reach
        // languageDialog and selectedIndex.
        languageButton.setOnClickListener(new LanguageClickListener(this,languageButton));

        coordinatorLayout = findViewById(R.id.coordinator_layout);

        // Thumbnail download dialog with a 0 to 100 bar driven by
        // ThumbnailLoader.onProgressUpdate. Back presses and outside taps are disabled, so only
        // its Cancel button closes it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("Please wait, getting tutorial playlist...");
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // cancel(false) lets the current image finish downloading. ThumbnailLoader then
                // stops at its isCancelled check and runs onCancelled instead of onPostExecute,
                // while the screen is left at once.
                thumbnailLoader.cancel(false);
                onBackPressed();
            }
        });

        // Getting playlist details and thumbnail (Background task)
        PlaylistTask p = new PlaylistTask();
        // Both background steps chain from here, because PlaylistTask.onPostExecute is what starts
        // ThumbnailLoader.
        p.execute();
    }

    /**
     * Rebuilds the list from copies of the entries whose tag list holds the language key or "ALL",
     * keeping their order; the key "ALL" copies everything. A key that matches no case gives an
     * empty list. Because thumbnails is read at the same index, it must already have been filled
     * by ThumbnailLoader.
     */
    void filterTutorials(String lang) {
        ArrayList<String> tempTitles = new ArrayList<>();
        ArrayList<String> tempUrls = new ArrayList<>();
        ArrayList<Bitmap> tempThumbs = new ArrayList<>();

        switch (lang) {
            case "ALL": tempTitles.addAll(titles);
                        tempUrls.addAll(urls);
                        tempThumbs.addAll(thumbnails);
                        count++;
                        break;

            case "PYTHON":  for(int i = 0; i<tags.size(); i++)
                            {
                                if(tags.get(i).contains("PYTHON")||tags.get(i).contains("ALL"))
                                {
                                    tempTitles.add(titles.get(i));
                                    tempUrls.add(urls.get(i));
                                    tempThumbs.add(thumbnails.get(i));
                                    count++;
                                }
                            }
                            break;
            case "JAVA" :   for(int i = 0; i<tags.size(); i++)
                            {
                                if(tags.get(i).contains("JAVA")||tags.get(i).contains("ALL"))
                                {
                                    tempTitles.add(titles.get(i));
                                    tempUrls.add(urls.get(i));
                                    tempThumbs.add(thumbnails.get(i));
                                    count++;
                                }
                            }
                            break;
            case "C#" :     for(int i = 0; i<tags.size(); i++)
                            {
                                if(tags.get(i).contains("C#")||tags.get(i).contains("ALL"))
                                {
                                    tempTitles.add(titles.get(i));
                                    tempUrls.add(urls.get(i));
                                    tempThumbs.add(thumbnails.get(i));
                                    count++;
                                }
                            }
                            break;
            case "C++" :    for(int i=0; i<tags.size();i++)
                            {
                                if(tags.get(i).contains("C++")||tags.get(i).contains("ALL"))
                                {
                                    tempTitles.add(titles.get(i));
                                    tempUrls.add(urls.get(i));
                                    tempThumbs.add(thumbnails.get(i));
                                    count++;
                                }
                            }
                            break;
            // contains compares whole tags, so an entry tagged only "C++" or "C#" is not listed
            // under "C". An entry tagged [C++, ALL] still is, because of ALL.
            case "C" :      for(int i = 0; i<tags.size(); i++)
                            {
                                if(tags.get(i).contains("C")||tags.get(i).contains("ALL"))
                                {
                                    tempTitles.add(titles.get(i));
                                    tempUrls.add(urls.get(i));
                                    tempThumbs.add(thumbnails.get(i));
                                    count++;
                                }
                            }
                            break;
        }

        recyclerView = findViewById(R.id.recyclerViewTList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        // A new adapter over the filtered copies replaces the current one, sized by the filtered
        // count, and the fall-down animation plays on the new items.
        TutorialAdapter tutorialAdapter = new TutorialAdapter(TryTutorials.this, tempTitles, tempUrls, tempThumbs, tempUrls.size());
        recyclerView.setAdapter(tutorialAdapter);

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getBaseContext(), R.anim.layout_animation_fall_down);
        recyclerView.setLayoutAnimation(controller);

        // ADS DISPLAY SECTION

        // Create an ad.
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_id_banner));
        adContainer.addView(adView);

        // Start loading the ad in the background.
        loadAd();
    }

    /**
     * Turns each video id into the address of its medium-quality YouTube thumbnail, one per index,
     * so thumbnailUrls lines up with titles. An empty list gives a zero-length array.
     */
    protected void buildThumbnailUrls(ArrayList<String> responseArray) {

        int N = responseArray.size();
        thumbnailUrls = new URL[N];

        try {
            for (int i = 0; i < N; i++) {

                URL url = new URL("https://img.youtube.com/vi/" + responseArray.get(i) + "/mqdefault.jpg");
                thumbnailUrls[i] = url;

                Log.d("LOGCHECK : ", "" + url.toString());
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            Log.d("ERROR", "" + e);
        }
    }

    /**
     * Downloads and parses the playlist off the UI thread while loadingDialog covers the screen.
     * Failures are reported through runOnUiThread because views cannot be touched from
     * doInBackground.
     */
    private class PlaylistTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            final String json = new HttpFetcher().fetch("https://videolist.example/dlall_video.json");
            // After a failed fetch the task still completes normally. onPostExecute then runs with
            // empty lists, builds zero thumbnail addresses, and the loader finishes with an empty
            // list.
            if (json == null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "Couldn't check for tutorials. May be Internet is down. Make sure you are connected and try again !", Toast.LENGTH_LONG).show();
                        loaded = false;
                    }
                });
                return null;
            }
            loaded = true;

            /// Now extract title, url from JSON

            try {
                int N;
                String title, seekUrl,tag;
                ArrayList<String> temp;

                // The expected shape is an object whose "tutorials" array holds entries with
                // "name", "surl" (the id used for thumbnails and youtu.be links) and "forapp" (an
                // array of language tags). Each entry appends once to titles, urls and tags, so
                // the three lists grow in step.
                JSONObject object = new JSONObject(json);
                JSONArray jsonArray = object.getJSONArray("tutorials");

                N = jsonArray.length();

                // Go through the playlist and extract title, video id and app tags
                for (int i = 0; i < N; i++) {

                    object = jsonArray.getJSONObject(i);
                    title = object.getString("name");
                    titles.add(title);
                    seekUrl = object.getString("surl");

                    urls.add(seekUrl);

                    JSONArray jsonTags = object.getJSONArray("forapp");

                    temp=new ArrayList<>();

                    for(int v=0;v<jsonTags.length();v++)
                    {
                        tag = jsonTags.getString(v);
                        temp.add(tag);
                    }

                    tags.add(temp);
                }

            } catch (JSONException e) {
                // Missing keys or malformed JSON land here. The dialog offers leaving the screen,
                // or opening a playlist through ACTION_VIEW and then leaving.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog.Builder builder = new AlertDialog.Builder(TryTutorials.this);
                        builder.setMessage("Unable to get the playlist details. Visit our YouTube channel for tutorials.");
                        builder.setPositiveButton("Back", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    onBackPressed();
                                } catch (android.content.ActivityNotFoundException e) {
                                }
                            }
                        });
                        builder.setNeutralButton("YouTube", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                                try {
                                    intent.setData(Uri.parse("https://www.youtube.com/playlist?list=PLUYUs4r2zEPwZpH765hXmrTowYiLbis62"));
                                    startActivity(intent);
                                    onBackPressed();
                                } catch (android.content.ActivityNotFoundException e) {
                                }
                            }
                        });
                        builder.show();
                    }
                });

            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog = new ProgressDialog(TryTutorials.this);
            loadingDialog.setMessage("Please wait...");
            loadingDialog.setCancelable(false);
            loadingDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A cancelled task skips onPostExecute, so no thumbnail loader starts on the
                    // closed screen.
                    PlaylistTask.this.cancel(false);
                    onBackPressed();
                }
            });
            loadingDialog.show();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();

            // Thumbnail addresses are derived from urls, which PlaylistTask's background work has
            // finished filling by the time this runs.
            buildThumbnailUrls(urls);
            thumbnailLoader = new ThumbnailLoader().execute(thumbnailUrls);
        }
    }

    /**
     * AsyncTask class to download the thumbnails
     * and display them in the app's RecyclerView
     */
    private class ThumbnailLoader extends AsyncTask<URL, Integer, List<Bitmap>> {

        /**
         * Downloads each address in order over its own connection. It adds one bitmap per address,
         * or null after an IOException, so result indices match titles. BitmapFactory.decodeStream
         * can also return null for data it cannot decode.
         */
        @Override
        protected List<Bitmap> doInBackground(URL... params) {
            int N = params.length;
            List<Bitmap> downloadedImages = new ArrayList<>();

            HttpURLConnection connection = null;
            InputStream inputStream;
            for (int i = 0; i < N; i++) {
                URL imageUrl = params[i];

                try {
                    connection = (HttpURLConnection) imageUrl.openConnection();
                    connection.connect();
                    inputStream = connection.getInputStream();

                    BufferedInputStream bufferedInputStream;
                    bufferedInputStream = new BufferedInputStream(inputStream);

                    downloadedImages.add(BitmapFactory.decodeStream(bufferedInputStream));

                    // Percentage of addresses done. After the third of eight, (3 / 8) * 100 =
                    // 37.5, which the cast makes 37; the last address gives exactly 100.
                    int p = (int) (((float) (i + 1) / N) * 100f);
                    publishProgress(p);

                    // Checked after each finished image, so cancel(false) stops the loop at the
                    // next boundary. The partial list is then passed to onCancelled rather than
                    // onPostExecute.
                    if (isCancelled()) break;

                } catch (IOException e) {
                    e.printStackTrace();
                    // Keep thumbnails aligned with titles when a download fails
                    downloadedImages.add(null);
                } finally {
                    // Runs after success and failure alike, releasing the connection opened for
                    // this address.
                    connection.disconnect();
                }
            }
            return downloadedImages;
        }

        @Override
        protected void onPostExecute(List<Bitmap> result) {

            // dismiss can throw IllegalArgumentException when the dialog's window is no longer
            // attached, for example after the activity has gone. That case is swallowed so the
            // list can still be bound.
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {

            }

            // Stored so filterTutorials can later read thumbnails by the same index as titles and
            // urls.
            thumbnails.addAll(result);

            recyclerView = findViewById(R.id.recyclerViewTList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(layoutManager);
            // Binds the full, unfiltered list; result holds the same bitmaps just added to
            // thumbnails.
            TutorialAdapter tutorialAdapter = new TutorialAdapter(TryTutorials.this, titles, urls, result, titles.size());
            recyclerView.setAdapter(tutorialAdapter);

            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getBaseContext(), R.anim.layout_animation_fall_down);
            recyclerView.setLayoutAnimation(controller);

            // ADS DISPLAY SECTION

            // Create an ad.
            adContainer = findViewById(R.id.ad_view_container);
            adView = new AdView(TryTutorials.this);
            adView.setAdUnitId(getString(R.string.ad_id_banner));
            adContainer.addView(adView);

            // Start loading the ad in the background.
            loadAd();
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before any download, so the bar starts from 0.
            progressDialog.show();
            progressDialog.setProgress(0);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            progressDialog.setProgress(values[0]);
        }

        @Override
        protected void onCancelled() {
            // Called instead of onPostExecute after a cancel, so a cancelled load never binds the
            // list or creates the ad.
            Snackbar.make(coordinatorLayout, "Task Cancelled.", Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Used to display the tutorial videos stored in the playlist as
     * a RecyclerView
     */
    class TutorialAdapter extends RecyclerView.Adapter<TutorialAdapter.TutorialViewHolder> {

        Context context;
        int itemCount;
        List<String> titles;
        List<Bitmap> thumbnails;
        List<String> urls;

        /**
         * itemCount is taken as given rather than from the lists, so it must not exceed the
         * shortest list. Both callers pass a list's own size.
         */
        public TutorialAdapter(Context context, List<String> titles, List<String> urls, List<Bitmap> thumbnails, int itemCount) {
            this.context = context;
            this.itemCount = itemCount;
            this.titles = titles;
            this.thumbnails = thumbnails;
            this.urls = urls;
        }

        @Override
        public TutorialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_tutorial, parent, false);
            return new TutorialViewHolder(view);
        }

        @Override
        public void onBindViewHolder(TutorialViewHolder holder, final int position) {
            holder.titleView.setText(titles.get(position));
            // A null entry from a failed download leaves the thumbnail empty rather than failing.
            holder.thumbView.setImageBitmap(thumbnails.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                    try {
                        // Each urls entry is a video id, so the link becomes a youtu.be short
                        // address. If no app can handle it, ActivityNotFoundException is caught
                        // and nothing opens.
                        intent.setData(Uri.parse("https://youtu.be/" + urls.get(position)));
                        startActivity(intent);
                    } catch (android.content.ActivityNotFoundException e) {
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns the count fixed at construction, not a live list size.
            return itemCount;
        }

        public class TutorialViewHolder extends RecyclerView.ViewHolder {

            TextView titleView;
            ImageView thumbView;

            public TutorialViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.videoTitle);
                thumbView = itemView.findViewById(R.id.thumbView);
            }
        }
    }
}
