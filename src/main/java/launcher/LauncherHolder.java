package launcher;

import f.h_2;

public final class LauncherHolder {
    /**
     * Null until assigned; ResultLauncher.launch throws while it is null.
     */
    public h_2 launcher;
}
