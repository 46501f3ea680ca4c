package app.movie.listeners;

import com.zalsano.chewies.watchnewmovies2019.MainActivity;

public class MainDialogListener extends c.c.b.b.a.a_2 {
    public final MainActivity activity;

    public MainDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        MainActivity.getLoadingDialogOf(activity).dismiss();
    }

    @Override
    public void d() {
        MainActivity.getLoadingDialogOf(activity).dismiss();
        MainActivity.showInterstitial(activity);
    }

    @Override
    public void a() {

    }
}
