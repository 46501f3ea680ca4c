/*
 * Shows a home screen of horizontal movie strips filled from one JSON download. onCreateView binds
 * the views and gives each strip a horizontal layout manager and a shared spacing decoration. If
 * the network is available, it then starts DashboardLoadTask with ApiUrls.homeUrl. The task
 * downloads on a background thread. Back on the main thread, it parses each named array into a
 * list of Movie or Setting objects and into static fields such as the category ids and appLink.
 * displayResults then gives each non-empty list an adapter and hides each section whose list is
 * empty. The click listeners read the static fields when clicked, so they carry server values only
 * once the parse has set them.
 */
package app.movies.dashboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import app.adapters.CategoryAdapter;
import app.adapters.ChannelListAdapter;
import app.data.ApiUrls;
import app.data.AppUtils;
import app.model.Movie;
import app.model.Setting;
import app.model.SpaceItemDecoration;

import com.zalsano.chewies.watchnewmovies2019.DetailCatMoviActivity;
import com.zalsano.chewies.watchnewmovies2019.FeaturedMoviActivity;
import com.zalsano.chewies.watchnewmovies2019.MainActivity;
import com.zalsano.chewies.watchnewmovies2019.NewReleaseActivity;
import com.zalsano.chewies.watchnewmovies2019.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view fields are assigned in onCreateView and are null before it runs. The static fields are
 * shared by every instance of this fragment and outlive its views, so a new instance starts with
 * whatever the last parse left.
 */
public class DashboardFragment extends Fragment {

    public NestedScrollView frontHome;
    public RelativeLayout messageFront;
    public RelativeLayout animationLayout;
    public RelativeLayout actionLayout;
    public RelativeLayout adventureLayout;
    public RelativeLayout newReleaseLayout;
    public RelativeLayout popularLayout;
    public RelativeLayout sciFiLayout;
    public RelativeLayout horrorThrillerLayout;
    public RelativeLayout dramaRomanceLayout;
    public RelativeLayout comedyCrimeLayout;
    public RelativeLayout requestLayout;
    public RecyclerView newReleaseRecycler;
    public RecyclerView actionRecycler;
    public RecyclerView adventureRecycler;
    public RecyclerView animationRecycler;
    public RecyclerView categoryRecycler;
    public RecyclerView popularRecycler;
    public RecyclerView sciFiRecycler;
    public RecyclerView horrorThrillerRecycler;
    public RecyclerView dramaRomanceRecycler;
    public RecyclerView comedyCrimeRecycler;
    public RecyclerView requestRecycler;
    public RelativeLayout updateLayout;
    public RelativeLayout noDataLayout;
    public ChannelListAdapter newReleaseAdapter;
    public ChannelListAdapter actionAdapter;
    public ChannelListAdapter adventureAdapter;
    public ChannelListAdapter animationAdapter;
    public ChannelListAdapter sciFiAdapter;
    public ChannelListAdapter popularAdapter;
    public ChannelListAdapter horrorThrillerAdapter;
    public ChannelListAdapter dramaRomanceAdapter;
    public ChannelListAdapter comedyCrimeAdapter;
    public ChannelListAdapter requestAdapter;
    public CategoryAdapter categoryAdapter;


    /**
     * Each list is created empty in onCreateView. Only the parse step in onPostExecute appends to
     * it, and displayResults passes it to an adapter. A list whose section is missing or fails to
     * parse stays empty, and its section is hidden.
     */
    public ArrayList<Movie> newReleaseList;
    public ArrayList<Movie> actionList;
    public ArrayList<Movie> adventureList;
    public ArrayList<Movie> animationList;
    public ArrayList<Movie> sciFiList;
    public ArrayList<Movie> popularList;
    public ArrayList<Movie> horrorThrillerList;
    public ArrayList<Movie> dramaRomanceList;
    public ArrayList<Movie> comedyCrimeList;
    public ArrayList<Movie> requestList;
    public ArrayList<Setting> categoryList;

    /**
     * Each id is overwritten by every element of its section's array, so it holds the cat_id of
     * the last element. It stays at its previous value, null on first use, when the section is
     * empty or never reached. The matching click listener sends it as the "Id" extra.
     */
    public static String actionCatId;
    public static String animationCatId;
    public static String adventureCatId;
    public static String sciFiCatId;
    public static String horrorThrillerCatId;
    public static String dramaRomanceCatId;
    public static String comedyCrimeCatId;

    /**
     * appLink keeps its initial value until the "app" section is parsed. AppLinkClickListener reads
     * it at click time.
     */
    public static String appLink = "";

    /**
     * Both fields are set together in the "app" loop. The string comes from "count_show" and the
     * int is that string parsed, so "3" gives 3; as with appLink, the last element of the array
     * wins.
     */
    public static String countShowText;

    public static int countShow;

    public ProgressBar progressBar;
    public ImageView updateImage;
    public Button newReleaseButton;
    public Button toUpdateButton;
    public Button dismissButton;
    public Button popularButton;
    public Button actionButton;
    public Button adventureButton;
    public Button animationButton;
    public Button sciFiButton;
    public Button horrorThrillerButton;
    public Button dramaRomanceButton;
    public Button comedyCrimeButton;


    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay
     * public and take no arguments.
     */
    public DashboardFragment(){

    }

    // Builds the dashboard views and starts loading the home feed.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);

        frontHome = view.findViewById(R.id.fronthome);
        messageFront = view.findViewById(R.id.msgfront);
        newReleaseRecycler = view.findViewById(R.id.rv_latest);
        actionRecycler = view.findViewById(R.id.rv_action);
        animationRecycler = view.findViewById(R.id.rv_animation);
        progressBar = view.findViewById(R.id.progressBar);
        updateLayout = view.findViewById(R.id.l_update);
        noDataLayout = view.findViewById(R.id.nodata);
        newReleaseLayout = view.findViewById(R.id.newrelease);
        popularLayout = view.findViewById(R.id.popular);
        actionLayout = view.findViewById(R.id.action);
        adventureLayout = view.findViewById(R.id.adventure);
        animationLayout = view.findViewById(R.id.animation);
        sciFiLayout = view.findViewById(R.id.scifi);
        horrorThrillerLayout = view.findViewById(R.id.hororthriler);
        dramaRomanceLayout = view.findViewById(R.id.dramaromance);
        comedyCrimeLayout = view.findViewById(R.id.comedycrime);
        requestLayout = view.findViewById(R.id.requestmovi);
        categoryRecycler = view.findViewById(R.id.rv_category);
        adventureRecycler = view.findViewById(R.id.rv_adventure);
        sciFiRecycler = view.findViewById(R.id.rv_scifi);
        horrorThrillerRecycler = view.findViewById(R.id.rv_horthri);
        dramaRomanceRecycler = view.findViewById(R.id.rv_drarom);
        comedyCrimeRecycler = view.findViewById(R.id.rv_comcrime);
        requestRecycler = view.findViewById(R.id.rv_request);
        popularRecycler = view.findViewById(R.id.rv_featured);
        updateImage = view.findViewById(R.id.pic_update);
        dismissButton = view.findViewById(R.id.dismiss);
        toUpdateButton = view.findViewById(R.id.tomupdate);
        newReleaseButton = view.findViewById(R.id.btn_update);
        popularButton = view.findViewById(R.id.btn_popular);
        actionButton = view.findViewById(R.id.btn_action);
        adventureButton = view.findViewById(R.id.btn_adventure);
        animationButton = view.findViewById(R.id.btn_animation);
        sciFiButton = view.findViewById(R.id.btn_scifi);
        horrorThrillerButton = view.findViewById(R.id.btn_horthri);
        dramaRomanceButton = view.findViewById(R.id.btn_drarom);
        comedyCrimeButton = view.findViewById(R.id.btn_comcrime);

        // The lists are recreated with each new view, so a recreated view starts with empty lists.
        // It fills again only when the new load task finishes.
        categoryList = new ArrayList<>();
        newReleaseList = new ArrayList<>();
        actionList = new ArrayList<>();
        animationList = new ArrayList<>();
        adventureList = new ArrayList<>();
        sciFiList = new ArrayList<>();
        horrorThrillerList = new ArrayList<>();
        dramaRomanceList = new ArrayList<>();
        comedyCrimeList = new ArrayList<>();
        requestList = new ArrayList<>();
        popularList = new ArrayList<>();

        getActivity().getSupportFragmentManager();
        // Every strip gets the same setup: a horizontal LinearLayoutManager, and nested scrolling
        // turned off so the outer NestedScrollView does the vertical scrolling. Any new strip
        // needs these same steps before an adapter is set on it.
        newReleaseRecycler.setHasFixedSize(false);
        newReleaseRecycler.setNestedScrollingEnabled(false);
        newReleaseRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // One decoration instance, sized from R.dimen.item_offset, is shared by all eleven
        // recyclers, so changing that dimension changes the spacing in every strip at once.
        SpaceItemDecoration decoration =
                new SpaceItemDecoration(getActivity(), R.dimen.item_offset);
        newReleaseRecycler.addItemDecoration(decoration);

        categoryRecycler.setHasFixedSize(false);
        categoryRecycler.setNestedScrollingEnabled(false);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        categoryRecycler.addItemDecoration(decoration);

        popularRecycler.setHasFixedSize(false);
        popularRecycler.setNestedScrollingEnabled(false);
        popularRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        popularRecycler.addItemDecoration(decoration);

        actionRecycler.setHasFixedSize(false);
        actionRecycler.setNestedScrollingEnabled(false);
        actionRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        actionRecycler.addItemDecoration(decoration);

        adventureRecycler.setHasFixedSize(false);
        adventureRecycler.setNestedScrollingEnabled(false);
        adventureRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        adventureRecycler.addItemDecoration(decoration);

        animationRecycler.setHasFixedSize(false);
        animationRecycler.setNestedScrollingEnabled(false);
        animationRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        animationRecycler.addItemDecoration(decoration);

        sciFiRecycler.setHasFixedSize(false);
        sciFiRecycler.setNestedScrollingEnabled(false);
        sciFiRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        sciFiRecycler.addItemDecoration(decoration);

        horrorThrillerRecycler.setHasFixedSize(false);
        horrorThrillerRecycler.setNestedScrollingEnabled(false);
        horrorThrillerRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        horrorThrillerRecycler.addItemDecoration(decoration);

        dramaRomanceRecycler.setHasFixedSize(false);
        dramaRomanceRecycler.setNestedScrollingEnabled(false);
        dramaRomanceRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        dramaRomanceRecycler.addItemDecoration(decoration);

        comedyCrimeRecycler.setHasFixedSize(false);
        comedyCrimeRecycler.setNestedScrollingEnabled(false);
        comedyCrimeRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        comedyCrimeRecycler.addItemDecoration(decoration);

        requestRecycler.setHasFixedSize(false);
        requestRecycler.setNestedScrollingEnabled(false);
        requestRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        requestRecycler.addItemDecoration(decoration);

        // Without a network no task starts, so the progress bar is never shown and every section
        // keeps its visibility from the layout. Only the toast tells the user why.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            new DashboardLoadTask().execute(ApiUrls.homeUrl);
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
        }

        // The listeners are set after the task is started, but that is harmless: onPostExecute
        // runs later on this same main thread, after onCreateView has returned.
        updateImage.setOnClickListener(new UpdateClickListener());

        dismissButton.setOnClickListener(new DismissClickListener());

        toUpdateButton.setOnClickListener(new AppLinkClickListener());

        newReleaseButton.setOnClickListener(new NewReleaseClickListener());

        popularButton.setOnClickListener(new FeaturedClickListener());

        actionButton.setOnClickListener(new ActionClickListener());

        adventureButton.setOnClickListener(new AdventureClickListener());

        animationButton.setOnClickListener(new AnimationClickListener());

        sciFiButton.setOnClickListener(new SciFiClickListener());

        horrorThrillerButton.setOnClickListener(new HorrorThrillerClickListener(this));

        dramaRomanceButton.setOnClickListener(new DramaRomanceClickListener(this));

        comedyCrimeButton.setOnClickListener(new ComedyCrimeClickListener(this));

        return view;
    }

    /**
     * A non-static inner class, so it reaches the fragment's fields directly. onPreExecute and
     * onPostExecute run on the main thread and doInBackground on a worker thread, so every list
     * and view change happens in the two main-thread steps.
     */
    private class DashboardLoadTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The content is hidden and the spinner shown until onPostExecute reverses both.
            frontHome.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            // params[0] is the single URL given to execute. The returned string is passed
            // unchanged to onPostExecute, where null or an empty string counts as no data.
            return AppUtils.downloadString(params[0]);
        }

        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);

            // The spinner is hidden and the content shown before any check, so loading ends
            // visibly on every path, including the early returns below.
            progressBar.setVisibility(View.GONE);
            frontHome.setVisibility(View.VISIBLE);
            // The screen was left while the feed loaded: the fragment has no host to show it in.
            if (getActivity() == null) {
                return;
            }

            // No data means a toast, the no-data panel, and a return before parsing.
            // displayResults is not called then, so no adapter is set and every section keeps its
            // layout visibility.
            if (json == null || json.length() == 0) {
                showToast(getString(R.string.nodata));
                frontHome.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                return;
            } else {
                frontHome.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            }

            try {

                // Every section is read from this one nested object. If it is missing,
                // getJSONObject throws JSONException, control jumps to the catch, and nothing is
                // parsed.
                JSONObject jsonObject = new JSONObject(json).getJSONObject("GOMOV");

                JSONArray upAppArray = jsonObject.getJSONArray("list_update");
                // Every element overwrites the panel visibility and MainActivity.updateLink, so
                // the last element decides. An empty array leaves both as they were.
                for(int i = 0; i < upAppArray.length(); i++){
                    JSONObject jObj = upAppArray.getJSONObject(i);

                    if (jObj.getString("update_link").isEmpty()) {
                        updateLayout.setVisibility(View.GONE);
                    } else {
                        updateLayout.setVisibility(View.VISIBLE);
                        MainActivity.updateLink = jObj.getString("update_link");
                        Picasso.with(getActivity()).load(ApiUrls.imagesUrl + jObj.getString("update_gambar")).into(updateImage);
                    }
                }

                // The sections are parsed in a fixed order, and getJSONArray throws when a key is
                // absent. A failure abandons every later section but keeps the items already
                // added. For example, a missing "actionchannels" leaves categories, requests, new
                // and popular filled, while action and all later lists stay empty.
                JSONArray categories = jsonObject.getJSONArray("categorylist");
                for (int i = 0; i < categories.length(); i++) {
                    JSONObject jObj = categories.getJSONObject(i);
                    Setting objItem = new Setting();
                    // getInt throws when "cid" is missing or not numeric, which ends the whole
                    // parse and not just this item.
                    objItem.setId(jObj.getInt("cid"));
                    objItem.setName(jObj.getString("category_name"));
                    objItem.setImage(jObj.getString("category_image"));

                    categoryList.add(objItem);

                }

                // Each movie section below maps the same ten fields onto Movie. Any missing field
                // makes getString throw, which aborts the whole parse at that item, so earlier
                // items of the same section are kept.
                JSONArray requests = jsonObject.getJSONArray("randomchannels");
                for (int i = 0; i < requests.length(); i++) {
                    JSONObject jObj = requests.getJSONObject(i);
                    Movie objItem = new Movie();
                    objItem.setId(jObj.getInt("id"));
                    objItem.setTitle(jObj.getString("channel_title"));
                    objItem.setQuality(jObj.getString("channel_quality"));
                    objItem.setImage(jObj.getString("channel_thumbnail"));
                    objItem.setUrl(jObj.getString("channel_url"));
                    objItem.setSubtitle(jObj.getString("channel_subtitle"));
                    objItem.setDescription(jObj.getString("channel_desc"));
                    objItem.setDirector(jObj.getString("channel_director"));
                    objItem.setYear(jObj.getString("year"));
                    objItem.setGenre(jObj.getString("category_name"));

                    // Appended in server order, so the strip shows movies in the same order as the
                    // JSON array.
                    requestList.add(objItem);

                }

                // Fills the strip whose button opens NewReleaseActivity; the mapping is the same
                // as for the request section above.
                JSONArray newChannels = jsonObject.getJSONArray("new_channels");
                for (int i = 0; i < newChannels.length(); i++) {
                    JSONObject jObj = newChannels.getJSONObject(i);
                    Movie objItem = new Movie();
                    objItem.setId(jObj.getInt("id"));
                    objItem.setTitle(jObj.getString("channel_title"));
                    objItem.setQuality(jObj.getString("channel_quality"));
                    objItem.setImage(jObj.getString("channel_thumbnail"));
                    objItem.setUrl(jObj.getString("channel_url"));
                    objItem.setSubtitle(jObj.getString("channel_subtitle"));
                    objItem.setDescription(jObj.getString("channel_desc"));
                    objItem.setDirector(jObj.getString("channel_director"));
                    objItem.setYear(jObj.getString("year"));
                    objItem.setGenre(jObj.getString("category_name"));

                    newReleaseList.add(objItem);

                }

                // Fills the strip whose button opens FeaturedMoviActivity; no category id is read
                // for this section.
                JSONArray featured = jsonObject.getJSONArray("popular_channels");
                for (int i = 0; i < featured.length(); i++) {
                    JSONObject jObj = featured.getJSONObject(i);
                    Movie objItem = new Movie();
                    objItem.setId(jObj.getInt("id"));
                    objItem.setTitle(jObj.getString("channel_title"));
                    objItem.setQuality(jObj.getString("channel_quality"));
                    objItem.setImage(jObj.getString("channel_thumbnail"));
                    objItem.setUrl(jObj.getString("channel_url"));
                    objItem.setSubtitle(jObj.getString("channel_subtitle"));
                    objItem.setDescription(jObj.getString("channel_desc"));
                    objItem.setDirector(jObj.getString("channel_director"));
                    objItem.setYear(jObj.getString("year"));
                    objItem.setGenre(jObj.getString("category_name"));

                    popularList.add(objItem);

                }

                JSONArray actions = jsonObject.getJSONArray("actionchannels");
                for (int i = 0; i < actions.length(); i++) {
                    JSONObject jObj = actions.getJSONObject(i);
                    Movie objItem = new Movie();
                    objItem.setId(jObj.getInt("id"));
                    objItem.setTitle(jObj.getString("channel_title"));
                    objItem.setQuality(jObj.getString("channel_quality"));
                    objItem.setImage(jObj.getString("channel_thumbnail"));
                    objItem.setUrl(jObj.getString("channel_url"));
                    objItem.setSubtitle(jObj.getString("channel_subtitle"));
                    objItem.setDescription(jObj.getString("channel_desc"));
                    objItem.setDirector(jObj.getString("channel_director"));
                    objItem.setYear(jObj.getString("year"));
                    objItem.setGenre(jObj.getString("category_name"));
                    // The id is overwritten on each pass, so a section whose elements have cat_id
                    // 5, 5 and 7 leaves actionCatId as 7. Sections with no elements leave it
                    // unchanged.
                    actionCatId = jObj.getString("cat_id");
                    actionList.add(objItem);

                }

                // Same mapping as the action section; adventureCatId is the last element's cat_id.
                JSONArray adventures = jsonObject.getJSONArray("adventurechannels");
                for (int i = 0; i < adventures.length(); i++) {
                    JSONObject jObj = adventures.getJSONObject(i);
                    Movie objItem = new Movie();
                    objItem.setId(jObj.getInt("id"));
                    objItem.setTitle(jObj.getString("channel_title"));
                    objItem.setQuality(jObj.getString("channel_quality"));
                    objItem.setImage(jObj.getString("channel_thumbnail"));
                    objItem.setUrl(jObj.getString("channel_url"));
                    objItem.setSubtitle(jObj.getString("channel_subtitle"));
                    objItem.setDescription(jObj.getString("channel_desc"));
                    objItem.setDirector(jObj.getString("channel_director"));
                    objItem.setYear(jObj.getString("year"));
                    objItem.setGenre(jObj.getString("category_name"));
                    adventureCatId = jObj.getString("cat_id");
                    adventureList.add(objItem);

                }

                // Same mapping; animationCatId is taken from the last element.
                JSONArray animations = jsonObject.getJSONArray("animationchannels");
                for (int i = 0; i < animations.length(); i++) {
                    JSONObject jObj = animations.getJSONObject(i);
                    Movie objItem = new Movie();
                    objItem.setId(jObj.getInt("id"));
                    objItem.setTitle(jObj.getString("channel_title"));
                    objItem.setQuality(jObj.getString("channel_quality"));
                    objItem.setImage(jObj.getString("channel_thumbnail"));
                    objItem.setUrl(jObj.getString("channel_url"));
                    objItem.setSubtitle(jObj.getString("channel_subtitle"));
                    objItem.setDescription(jObj.getString("channel_desc"));
                    objItem.setDirector(jObj.getString("channel_director"));
                    objItem.setYear(jObj.getString("year"));
                    objItem.setGenre(jObj.getString("category_name"));
                    animationCatId = jObj.getString("cat_id");
                    animationList.add(objItem);

                }

                // Same mapping; sciFiCatId is taken from the last element.
                JSONArray sciFis = jsonObject.getJSONArray("scifichannels");
                for (int i = 0; i < sciFis.length(); i++) {
                    JSONObject jObj = sciFis.getJSONObject(i);
                    Movie objItem = new Movie();
                    objItem.setId(jObj.getInt("id"));
                    objItem.setTitle(jObj.getString("channel_title"));
                    objItem.setQuality(jObj.getString("channel_quality"));
                    objItem.setImage(jObj.getString("channel_thumbnail"));
                    objItem.setUrl(jObj.getString("channel_url"));
                    objItem.setSubtitle(jObj.getString("channel_subtitle"));
                    objItem.setDescription(jObj.getString("channel_desc"));
                    objItem.setDirector(jObj.getString("channel_director"));
                    objItem.setYear(jObj.getString("year"));
                    objItem.setGenre(jObj.getString("category_name"));
                    sciFiCatId = jObj.getString("cat_id");
                    sciFiList.add(objItem);

                }

                // Same mapping; horrorThrillerCatId is taken from the last element.
                JSONArray horthris = jsonObject.getJSONArray("horthrichannels");
                for (int i = 0; i < horthris.length(); i++) {
                    JSONObject jObj = horthris.getJSONObject(i);
                    Movie objItem = new Movie();
                    objItem.setId(jObj.getInt("id"));
                    objItem.setTitle(jObj.getString("channel_title"));
                    objItem.setQuality(jObj.getString("channel_quality"));
                    objItem.setImage(jObj.getString("channel_thumbnail"));
                    objItem.setUrl(jObj.getString("channel_url"));
                    objItem.setSubtitle(jObj.getString("channel_subtitle"));
                    objItem.setDescription(jObj.getString("channel_desc"));
                    objItem.setDirector(jObj.getString("channel_director"));
                    objItem.setYear(jObj.getString("year"));
                    objItem.setGenre(jObj.getString("category_name"));
                    horrorThrillerCatId = jObj.getString("cat_id");
                    horrorThrillerList.add(objItem);

                }

                // Same mapping; dramaRomanceCatId is taken from the last element.
                JSONArray draroms = jsonObject.getJSONArray("draromchannels");
                for (int i = 0; i < draroms.length(); i++) {
                    JSONObject jObj = draroms.getJSONObject(i);
                    Movie objItem = new Movie();
                    objItem.setId(jObj.getInt("id"));
                    objItem.setTitle(jObj.getString("channel_title"));
                    objItem.setQuality(jObj.getString("channel_quality"));
                    objItem.setImage(jObj.getString("channel_thumbnail"));
                    objItem.setUrl(jObj.getString("channel_url"));
                    objItem.setSubtitle(jObj.getString("channel_subtitle"));
                    objItem.setDescription(jObj.getString("channel_desc"));
                    objItem.setDirector(jObj.getString("channel_director"));
                    objItem.setYear(jObj.getString("year"));
                    objItem.setGenre(jObj.getString("category_name"));
                    dramaRomanceCatId = jObj.getString("cat_id");
                    dramaRomanceList.add(objItem);

                }

                // Same mapping, with year set earlier in the order; the order of setters does not
                // change the result because each sets a separate field.
                JSONArray comcrimes = jsonObject.getJSONArray("comcrimechannels");
                for (int i = 0; i < comcrimes.length(); i++) {
                    JSONObject jObj = comcrimes.getJSONObject(i);
                    Movie objItem = new Movie();
                    objItem.setId(jObj.getInt("id"));
                    objItem.setTitle(jObj.getString("channel_title"));
                    objItem.setYear(jObj.getString("year"));
                    objItem.setQuality(jObj.getString("channel_quality"));
                    objItem.setImage(jObj.getString("channel_thumbnail"));
                    objItem.setUrl(jObj.getString("channel_url"));
                    objItem.setSubtitle(jObj.getString("channel_subtitle"));
                    objItem.setDescription(jObj.getString("channel_desc"));
                    objItem.setDirector(jObj.getString("channel_director"));
                    objItem.setGenre(jObj.getString("category_name"));
                    comedyCrimeCatId = jObj.getString("cat_id");
                    comedyCrimeList.add(objItem);

                }

                // The last section. It is reached only when every section before it parsed, so
                // appLink and the count fields keep their old values after any earlier failure.
                JSONArray appRate = jsonObject.getJSONArray("app");
                for (int i = 0; i < appRate.length(); i++) {
                    JSONObject jObj = appRate.getJSONObject(i);
                    jObj.getString("message");
                    appLink = jObj.getString("link");
                    countShowText = jObj.getString("count_show");
                    countShow = Integer.parseInt(countShowText);

                }


            } catch (JSONException e) {
                // The exception is only printed. No message reaches the user, and execution
                // continues to displayResults with whatever lists were filled.
                e.printStackTrace();
            }

            // Runs after a full parse and after a JSONException alike, so partial data is still
            // shown.
            displayResults();
        }

    }

    /**
     * Gives outside code this fragment's progress bar; it returns null before onCreateView has run
     * on that instance.
     */
    public static ProgressBar getProgressBar(DashboardFragment fragment) {
        return fragment.progressBar;
    }


    /**
     * Each movie section follows one rule: an empty list hides its layout, and a non-empty list
     * gets a new ChannelListAdapter and a visible layout. A new section needs a list, a recycler,
     * a layout and a branch here.
     */
    private void  displayResults() {
        if (newReleaseList.isEmpty()) {
            newReleaseLayout.setVisibility(View.GONE);
        } else {
            // A new adapter is built on each call and wraps the list itself. Items added to the
            // list later appear only after another call or a change notification.
            newReleaseAdapter = new ChannelListAdapter(getActivity(), newReleaseList);
            newReleaseRecycler.setAdapter(newReleaseAdapter);
            newReleaseLayout.setVisibility(View.VISIBLE);
        }

        if (actionList.isEmpty()) {
            actionLayout.setVisibility(View.GONE);
        } else {
            actionAdapter = new ChannelListAdapter(getActivity(), actionList);
            actionRecycler.setAdapter(actionAdapter);
            actionLayout.setVisibility(View.VISIBLE);
        }

        if (adventureList.isEmpty()) {
            adventureLayout.setVisibility(View.GONE);
        } else {
            adventureAdapter = new ChannelListAdapter(getActivity(), adventureList);
            adventureRecycler.setAdapter(adventureAdapter);
            adventureLayout.setVisibility(View.VISIBLE);
        }

        if (animationList.isEmpty()) {
            animationLayout.setVisibility(View.GONE);
        } else {
            animationAdapter = new ChannelListAdapter(getActivity(), animationList);
            animationRecycler.setAdapter(animationAdapter);
            animationLayout.setVisibility(View.VISIBLE);
        }

        if (sciFiList.isEmpty()) {
            sciFiLayout.setVisibility(View.GONE);
        } else {
            sciFiAdapter = new ChannelListAdapter(getActivity(), sciFiList);
            sciFiRecycler.setAdapter(sciFiAdapter);
            sciFiLayout.setVisibility(View.VISIBLE);
        }

        if (popularList.isEmpty()) {
            popularLayout.setVisibility(View.GONE);
        } else {
            popularAdapter = new ChannelListAdapter(getActivity(), popularList);
            popularRecycler.setAdapter(popularAdapter);
            popularLayout.setVisibility(View.VISIBLE);
        }

        if (horrorThrillerList.isEmpty()) {
            horrorThrillerLayout.setVisibility(View.GONE);
        } else {
            horrorThrillerAdapter = new ChannelListAdapter(getActivity(), horrorThrillerList);
            horrorThrillerRecycler.setAdapter(horrorThrillerAdapter);
            horrorThrillerLayout.setVisibility(View.VISIBLE);
        }

        if (dramaRomanceList.isEmpty()) {
            dramaRomanceLayout.setVisibility(View.GONE);
        } else {
            dramaRomanceAdapter = new ChannelListAdapter(getActivity(), dramaRomanceList);
            dramaRomanceRecycler.setAdapter(dramaRomanceAdapter);
            dramaRomanceLayout.setVisibility(View.VISIBLE);
        }

        if (comedyCrimeList.isEmpty()) {
            comedyCrimeLayout.setVisibility(View.GONE);
        } else {
            comedyCrimeAdapter = new ChannelListAdapter(getActivity(), comedyCrimeList);
            comedyCrimeRecycler.setAdapter(comedyCrimeAdapter);
            comedyCrimeLayout.setVisibility(View.VISIBLE);
        }

        if (requestList.isEmpty()) {
            requestLayout.setVisibility(View.GONE);
        } else {
            requestAdapter = new ChannelListAdapter(getActivity(), requestList);
            requestRecycler.setAdapter(requestAdapter);
            requestLayout.setVisibility(View.VISIBLE);
        }

        // Set even when categoryList is empty. Unlike the movie sections, the category strip has
        // no layout whose visibility is toggled here.
        categoryAdapter = new CategoryAdapter(getActivity(), categoryList);
        categoryRecycler.setAdapter(categoryAdapter);
    }

    /**
     * Uses getActivity as the context. onPostExecute calls it only after checking that the
     * activity is not null.
     */
    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * First tries a market: URI with MainActivity.updateLink as the id. When no installed app
     * handles it, startActivity throws ActivityNotFoundException and the same id is opened as a
     * web page instead.
     */
    private class UpdateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri
                        .parse("market://details?id=" + MainActivity.updateLink)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent("android.intent.action.VIEW", Uri
                        .parse("http://play.google.com/store/apps/details?id=" + MainActivity.updateLink)));
            }
        }
    }

    /**
     * Returns from the message panel to the main content by swapping their visibility.
     */
    private class DismissClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            frontHome.setVisibility(View.VISIBLE);
            messageFront.setVisibility(View.GONE);
        }
    }

    /**
     * Reads appLink when clicked, so it opens whatever id the last parsed "app" section set. The
     * message panel is hidden only after startActivity returns; this listener catches no exception
     * from it.
     */
    private class AppLinkClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + DashboardFragment.appLink)));
            messageFront.setVisibility(View.GONE);
            frontHome.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the new-release screen with no extras.
     */
    private class NewReleaseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getContext(), NewReleaseActivity.class));
        }
    }

    /**
     * Opens the featured screen with no extras.
     */
    private class FeaturedClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getContext(), FeaturedMoviActivity.class));
        }
    }

    /**
     * The "Id" extra is actionCatId as last parsed, or null if no action section has had an
     * element yet. The "name" extra is a fixed title string.
     */
    private class ActionClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getContext(), DetailCatMoviActivity.class);
            intent.putExtra("Id", DashboardFragment.actionCatId);
            intent.putExtra("name", "Chose Your Action");
            startActivity(intent);
        }
    }

    /**
     * Same pattern as the action listener, with adventureCatId and its own fixed title.
     */
    private class AdventureClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getContext(), DetailCatMoviActivity.class);
            intent.putExtra("Id", DashboardFragment.adventureCatId);
            intent.putExtra("name", "Adventure Time");
            startActivity(intent);
        }
    }

    /**
     * Same pattern, with animationCatId and its own fixed title.
     */
    private class AnimationClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getContext(), DetailCatMoviActivity.class);
            intent.putExtra("Id", DashboardFragment.animationCatId);
            intent.putExtra("name", "Enjoy Animation");
            startActivity(intent);
        }
    }

    /**
     * Same pattern, with sciFiCatId and its own fixed title.
     */
    private class SciFiClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getContext(), DetailCatMoviActivity.class);
            intent.putExtra("Id", DashboardFragment.sciFiCatId);
            intent.putExtra("name", "More Science Fiction");
            startActivity(intent);
        }
    }

}
