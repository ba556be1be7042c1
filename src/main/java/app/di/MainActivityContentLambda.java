package app.di;

import app.work.ActionDispatcher;

import com.calrolia.MainActivity;

import N.T2_2;
import N.a0_2;

import Q.c0_2;
import Q.e_2;
import Q.m_2;
import Q.n_2;
import Q.r_2;

import app.ui.main.ThemeViewModel;
import app.ui.main.WelcomeViewModel;

import Y.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content for MainActivity.
 */
public final class MainActivityContentLambda implements Function2 {
    public final MainActivity activity;
    public final c0_2 darkTheme;
    public final ThemeViewModel themeViewModel;
    public final WelcomeViewModel welcomeViewModel;
    public final c0_2 welcomeShown;

    public MainActivityContentLambda(MainActivity activity,
                                     c0_2 darkTheme,
                                     ThemeViewModel themeViewModel,
                                     WelcomeViewModel welcomeViewModel,
                                     c0_2 welcomeShown) {
        this.activity = activity;
        this.darkTheme = darkTheme;
        this.themeViewModel = themeViewModel;
        this.welcomeViewModel = welcomeViewModel;
        this.welcomeShown = welcomeShown;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        n_2 n2 = (n_2) p1;
        r_2 composer;
        // When the low two bits of p2 equal 2, for example p2 = 6, and getSkipping() is true, only skipToGroupEnd() runs.
        if ((((Number) p2).intValue() & 3) == 2 && (composer = (r_2) n2).getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer = (r_2) n2;
            composer.startReplaceGroup(-287029115);
            MainActivity activity = this.activity;
            boolean activityChanged = composer.changedInstance(activity);
            c0_2 darkTheme = this.darkTheme;
            // The non-short-circuit | makes sure both changedInstance and changed are called each time.
            boolean invalid = activityChanged | composer.changed(darkTheme);
            // Reuse the remembered action unless its inputs changed
            Object remembered = composer.G();
            // A new ActionDispatcher is also made when G() returns m_2.a.
            if (invalid || remembered == m_2.a) {
                remembered = new ActionDispatcher(activity, 8, darkTheme);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
            // Stays paired with the startReplaceGroup call above, with the remember block between them.
            composer.p(false);
            e_2.f(action, composer);
            // MainScreenContent takes welcomeShown before darkTheme, the reverse of this class's
            // constructor.
            T2_2.a(
                    androidx.compose.foundation.layout.c_2.b,
                    null,
                    ((a0_2) composer.k(N.c0_2.a)).n,
                    0L,
                    0.0F,
                    0.0F,
                    null,
                    f_2.b(554830931, new MainScreenContent(themeViewModel, welcomeViewModel, welcomeShown, darkTheme), composer),
                    composer,
                    12582918,
                    122
            );
        }
        return Unit.INSTANCE;
    }
}
