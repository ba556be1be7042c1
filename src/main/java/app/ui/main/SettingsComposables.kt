/*
 * Builds the settings UI on the Compose runtime. SettingsScreen obtains a SettingsViewModel and
 * keeps a selected tab, a SnackbarHostState and five Boolean flag holders across passes. It hands
 * two effect blocks, keyed on the view model, to Q.e_2.d. It calls each flag's dialog function
 * only while that flag is true, then hands the tabs, the holders and the theme inputs to
 * SettingsContent inside P1_2.a. SettingsSection feeds a tab list into TabBarContent, and
 * SettingsToggleRow draws one tab whose colors follow selected. All three build a dirty mask from
 * changed, skip their body when every parameter is reported unchanged, and store a restart object
 * holding their original arguments.
 */
package app.ui.main

import androidx.activity.ComponentActivity
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.material3.SnackbarHostState
import N.P1_2
import N.T2_2
import N.a0_2
import N.c0_2

import Q.W_2
import Q.q0_2

import i2.H_2

import app.ui.actions.StateAction
import app.ui.actions.TabBarContent
import app.ui.confirm.ConfirmAction
import app.ui.dialogs.CompiledDialogs
import app.ui.lambdas.SnackbarHostContent
import app.ui.lambdas.TabBarRestart
import app.ui.restart.TabRestart
import app.ui.state.StateFactory

object SettingsComposables {
    const val rowHeight: Float = 88f

    /**
     * Draws the tab bar: list, selected and onSelect reach T2_2.a only through TabBarContent, and
     * modifier only through the first argument. Each parameter owns a field of changed starting at
     * bit 1, 4, 7 or 10.
     */
    fun SettingsSection(list: List<SettingsTab>, selected: String, onSelect: (String) -> Unit, modifier: Modifier, composer: Q.n_2, changed: Int) {
        val composerImpl = composer as Q.r_2
        composerImpl.startRestartGroup(-310077118)
        // Collect which parameters changed so the group can be skipped when nothing did.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(list)) 4 else 2) or changed else changed
        // A nonzero caller field is trusted as is. Otherwise the composer is asked, adding 4, 32,
        // 256 or 2048 for a change and 2, 16, 128 or 1024 for none. changedInstance compares by
        // identity, while changed compares with equals.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(selected)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onSelect)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
        }
        // Worked example: with all four parameters unchanged, dirty holds 2|16|128|1024 = 1170 and
        // the body is skipped. If selected changed, 32 replaces 16, the masked value is 1186, and
        // the bar redraws. If bit 0 is set, the masked value is odd and can never match.
        if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            T2_2.a(
                androidx.compose.foundation.layout.c_2.f(modifier, 52f, 0f, 2),
                D.e_2.a(32),
                j0.t_2.b(0.34f, (composerImpl.k(c0_2.a) as a0_2).c),
                0L,
                2f,
                10f,
                null,
                Y.f_2.b(1012137117, TabBarContent(list, selected, onSelect, 3), composerImpl),
                composerImpl,
                12804096,
                72,
            )
        }
        // This runs on both the skip path and the draw path. The restart object receives changed
        // rather than dirty, so a restart repeats the composer checks.
        val scope: q0_2? = composerImpl.r()
        if (scope != null) {
            scope.d = TabBarRestart(list, selected, onSelect, modifier, changed)
        }
    }

    /**
     * Draws one tab. selected picks both the label color and the container color. onClick and
     * modifier go straight to T2_2.c, and tab reaches it only through TabLabel.
     */
    fun SettingsToggleRow(tab: SettingsTab, selected: Boolean, onClick: () -> Unit, modifier: Modifier, composer: Q.n_2, changed: Int) {
        val composerImpl = composer as Q.r_2
        composerImpl.startRestartGroup(-2066628678)
        // Unlike list in SettingsSection, tab is compared with equals, so an equal but new tab
        // object does not count as a change.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(tab)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(selected)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
        }
        // This uses the same bit layout as SettingsSection: the body is skipped only when dirty
        // masks to 1170.
        if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val labelColor: Long
            // Each color branch sits in its own replace group with a distinct key, so toggling
            // selected swaps groups instead of reusing the other branch's slots.
            if (selected) {
                composerImpl.startReplaceGroup(1976128998)
                labelColor = (composerImpl.k(c0_2.a) as a0_2).d
                composerImpl.p(false)
            } else {
                composerImpl.startReplaceGroup(1976194408)
                labelColor = (composerImpl.k(c0_2.a) as a0_2).s
                composerImpl.p(false)
            }
            val shape = D.e_2.a(26)
            composerImpl.startReplaceGroup(-628982369)
            // When selected, the container uses field c of the same a0_2 that supplies the label
            // colors. Otherwise it uses j0.t_2.f.
            val containerColor = if (selected) (composerImpl.k(c0_2.a) as a0_2).c else j0.t_2.f
            composerImpl.p(false)
            // Shifting dirty right by 6 moves onClick's field (bits 7-9) to bits 1-3 and
            // modifier's field (bits 10-12) to bits 4-6, matching T2_2.c's first two parameters.
            // For example, 128|1024 becomes 2|16, and the mask 0x7e keeps only those six bits.
            T2_2.c(
                onClick,
                modifier,
                false,
                shape,
                containerColor,
                0L,
                0f,
                null,
                null,
                Y.f_2.b(-1830133361, TabLabel(tab, labelColor, selected), composerImpl),
                composerImpl,
                (dirty shr 6) and 0x7e,
                996,
            )
        }
        // The restart object captures tab, selected, onClick, modifier and the caller's changed,
        // not dirty.
        val scope: q0_2? = composerImpl.r()
        if (scope != null) {
            scope.d = TabRestart(tab, selected, onClick, modifier, changed)
        }
    }

    /**
     * darkTheme and onDarkThemeChange reach only SettingsContent. viewModel matters only on the
     * skip paths; on every other path the view model comes from the owner.
     */
    fun SettingsScreen(darkTheme: Boolean, onDarkThemeChange: (Boolean) -> Unit, viewModel: SettingsViewModel?, composer: Q.n_2, changed: Int) {
        val composerImpl = composer as Q.r_2
        composerImpl.startRestartGroup(936565837)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(darkTheme)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onDarkThemeChange)) 32 else 16)
        }
        // The composer is never asked about viewModel. An open field is simply marked unchanged
        // (0x80), so a new view model instance alone never defeats skipping.
        if ((changed and 0x180) == 0) {
            dirty = dirty or 0x80
        }
        val settingsViewModel: SettingsViewModel?
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            settingsViewModel = viewModel
        } else {
            composerImpl.startDefaults()
            // Bit 0 of changed together with still-valid defaults keeps the passed viewModel.
            // Every other case replaces it with the owner's instance.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                settingsViewModel = viewModel
            } else {
                // Resolve the view model from the current view model store owner.
                composerImpl.startReplaceableGroup(1890788296)
                // Composing with no ViewModelStoreOwner available fails here with
                // IllegalStateException.
                val owner: ViewModelStoreOwner = V1.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = H_2.G(owner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                // An owner implementing HasDefaultViewModelProviderFactory is cast to
                // ComponentActivity and its d() supplies the extras. Any other owner gets U1.a.b.
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) (owner as ComponentActivity).d() else U1.a.b
                val created = F3.a.l0(SettingsViewModel::class.java, owner, factory, extras, composerImpl)
                composerImpl.p(false)
                composerImpl.p(false)
                // The cast requires F3.a.l0 to return a SettingsViewModel.
                settingsViewModel = created as SettingsViewModel
            }
            composerImpl.endDefaults()
            // Tab order is fixed: LeadingTab first, then TrailingTab.
            val tabs = listOf(LeadingTab, TrailingTab)

            val selectedTabInputs = arrayOf<Any>()
            // Each holder below follows the same steps. A value from G() that is identical to the
            // empty sentinel causes a new StateFactory to be built and stored with
            // updateRememberedValue. Later passes reuse the stored factory. Codes 10 through 15
            // give each holder its own StateFactory.
            composerImpl.startReplaceGroup(-47605099)
            var selectedTabInit = composerImpl.G()
            val empty: W_2 = Q.m_2.a
            if (selectedTabInit === empty) {
                selectedTabInit = StateFactory(10)
                composerImpl.updateRememberedValue(selectedTabInit)
            }
            val selectedTabFactory = selectedTabInit as () -> Any?
            composerImpl.p(false)
            // selectedTab is never read as Boolean here. It only keys the navigation effect and
            // goes to SettingsContent.
            val selectedTab = X3.c_2.F(selectedTabInputs, null, selectedTabFactory, composerImpl, 3072, 6) as Q.c0_2<*>

            // The host is built once, on the first pass, and kept afterwards because nothing
            // rebuilds it. The SnackbarEffect and the snackbar host below share this same
            // instance.
            composerImpl.startReplaceGroup(-47602930)
            var hostState = composerImpl.G()
            if (hostState === empty) {
                hostState = SnackbarHostState()
                composerImpl.updateRememberedValue(hostState)
            }
            val snackbarHostState = hostState as SnackbarHostState
            composerImpl.p(false)

            // The confirm, notice, detail, prompt and sheet holders are later read with value as
            // Boolean. Their StateFactory values must therefore yield Booleans, or those casts
            // throw.
            val confirmInputs = arrayOf<Any>()
            composerImpl.startReplaceGroup(-47600249)
            var confirmInit = composerImpl.G()
            if (confirmInit === empty) {
                confirmInit = StateFactory(11)
                composerImpl.updateRememberedValue(confirmInit)
            }
            val confirmFactory = confirmInit as () -> Any?
            composerImpl.p(false)
            val confirmDialogVisible = X3.c_2.F(confirmInputs, null, confirmFactory, composerImpl, 3072, 6) as Q.c0_2<*>

            val noticeInputs = arrayOf<Any>()
            composerImpl.startReplaceGroup(-47597945)
            var noticeInit = composerImpl.G()
            if (noticeInit === empty) {
                noticeInit = StateFactory(12)
                composerImpl.updateRememberedValue(noticeInit)
            }
            val noticeFactory = noticeInit as () -> Any?
            composerImpl.p(false)
            val noticeDialogVisible = X3.c_2.F(noticeInputs, null, noticeFactory, composerImpl, 3072, 6) as Q.c0_2<*>

            val detailInputs = arrayOf<Any>()
            composerImpl.startReplaceGroup(-47595705)
            var detailInit = composerImpl.G()
            if (detailInit === empty) {
                detailInit = StateFactory(13)
                composerImpl.updateRememberedValue(detailInit)
            }
            val detailFactory = detailInit as () -> Any?
            composerImpl.p(false)
            val detailDialogVisible = X3.c_2.F(detailInputs, null, detailFactory, composerImpl, 3072, 6) as Q.c0_2<*>

            val promptInputs = arrayOf<Any>()
            composerImpl.startReplaceGroup(-47593465)
            var promptInit = composerImpl.G()
            if (promptInit === empty) {
                promptInit = StateFactory(14)
                composerImpl.updateRememberedValue(promptInit)
            }
            val promptFactory = promptInit as () -> Any?
            composerImpl.p(false)
            val promptVisible = X3.c_2.F(promptInputs, null, promptFactory, composerImpl, 3072, 6) as Q.c0_2<*>

            val sheetInputs = arrayOf<Any>()
            composerImpl.startReplaceGroup(-47591129)
            var sheetInit = composerImpl.G()
            if (sheetInit === empty) {
                sheetInit = StateFactory(15)
                composerImpl.updateRememberedValue(sheetInit)
            }
            val sheetFactory = sheetInit as () -> Any?
            composerImpl.p(false)
            val sheetVisible = X3.c_2.F(sheetInputs, null, sheetFactory, composerImpl, 3072, 6) as Q.c0_2<*>

            // snackbarMessage is one of the keys that rebuilds the snackbar effect.
            val snackbarMessage = F3.a.e0(composerImpl, 2131624003)

            composerImpl.startReplaceGroup(-47586446)
            // Using or instead of || makes both checks run on every pass. Each check consumes its
            // own slot, so short-circuiting would shift the slots that follow.
            val navigationChanged = composerImpl.changedInstance(settingsViewModel) or composerImpl.changed(selectedTab)
            var navigationEffect = composerImpl.G()
            // PendingNavigationEffect is rebuilt on the first pass or when the view model instance
            // or selectedTab changes. Otherwise the stored block is reused.
            if (navigationChanged || navigationEffect === empty) {
                navigationEffect = PendingNavigationEffect(settingsViewModel, selectedTab, null)
                composerImpl.updateRememberedValue(navigationEffect)
            }
            val navigationBlock = navigationEffect as Function2<Any?, Any?, Any?>
            composerImpl.p(false)
            // The block is passed to Q.e_2.d together with settingsViewModel as the extra
            // argument.
            Q.e_2.d(navigationBlock, composerImpl, settingsViewModel)

            composerImpl.startReplaceGroup(-47574260)
            // SnackbarEffect follows the same rule, keyed on the view model instance and
            // snackbarMessage instead of selectedTab.
            val snackbarChanged = composerImpl.changedInstance(settingsViewModel) or composerImpl.changed(snackbarMessage)
            var snackbarEffect = composerImpl.G()
            if (snackbarChanged || snackbarEffect === empty) {
                snackbarEffect = SnackbarEffect(settingsViewModel, snackbarHostState, snackbarMessage, null)
                composerImpl.updateRememberedValue(snackbarEffect)
            }
            val snackbarBlock = snackbarEffect as Function2<Any?, Any?, Any?>
            composerImpl.p(false)
            Q.e_2.d(snackbarBlock, composerImpl, settingsViewModel)

            // The outer group is opened and closed whether or not the flag is true, so the groups
            // that follow keep the same position either way.
            composerImpl.startReplaceGroup(-47569893)
            if (confirmDialogVisible.value as Boolean) {
                composerImpl.startReplaceGroup(-47567211)
                // onConfirm is ConfirmAction with code 1. It is rebuilt when either the flag
                // holder or the view model changes.
                val confirmChanged = composerImpl.changed(confirmDialogVisible) or composerImpl.changedInstance(settingsViewModel)
                var confirm = composerImpl.G()
                if (confirmChanged || confirm === empty) {
                    confirm = ConfirmAction(settingsViewModel, 1, confirmDialogVisible)
                    composerImpl.updateRememberedValue(confirm)
                }
                val onConfirm = confirm as () -> Unit
                composerImpl.p(false)
                composerImpl.startReplaceGroup(-47563152)
                // Dismiss depends only on the flag holder. StateAction codes 3 to 7 pair one code
                // with each of the five holders.
                val dismissChanged = composerImpl.changed(confirmDialogVisible)
                var dismiss = composerImpl.G()
                if (dismissChanged || dismiss === empty) {
                    dismiss = StateAction(confirmDialogVisible, 3)
                    composerImpl.updateRememberedValue(dismiss)
                }
                val onDismiss = dismiss as () -> Unit
                composerImpl.p(false)
                // F3.a.c is called only while confirmDialogVisible is true. It receives both
                // callbacks.
                F3.a.c(onConfirm, onDismiss, composerImpl, 0)
            }
            composerImpl.p(false)

            composerImpl.startReplaceGroup(-47561261)
            // The notice, detail, prompt and sheet blocks take only a dismiss callback. They call
            // F3.a.n, F3.a.o, reminderPreviewDialog and settingsSheet respectively.
            if (noticeDialogVisible.value as Boolean) {
                composerImpl.startReplaceGroup(-47559253)
                val dismissChanged = composerImpl.changed(noticeDialogVisible)
                var dismiss = composerImpl.G()
                if (dismissChanged || dismiss === empty) {
                    dismiss = StateAction(noticeDialogVisible, 4)
                    composerImpl.updateRememberedValue(dismiss)
                }
                val onDismiss = dismiss as () -> Unit
                composerImpl.p(false)
                F3.a.n(onDismiss, composerImpl, 0)
            }
            composerImpl.p(false)

            composerImpl.startReplaceGroup(-47557840)
            if (detailDialogVisible.value as Boolean) {
                composerImpl.startReplaceGroup(-47555863)
                val dismissChanged = composerImpl.changed(detailDialogVisible)
                var dismiss = composerImpl.G()
                if (dismissChanged || dismiss === empty) {
                    dismiss = StateAction(detailDialogVisible, 5)
                    composerImpl.updateRememberedValue(dismiss)
                }
                val onDismiss = dismiss as () -> Unit
                composerImpl.p(false)
                F3.a.o(onDismiss, composerImpl, 0)
            }
            composerImpl.p(false)

            composerImpl.startReplaceGroup(-47554521)
            if (promptVisible.value as Boolean) {
                composerImpl.startReplaceGroup(-47552823)
                val dismissChanged = composerImpl.changed(promptVisible)
                var dismiss = composerImpl.G()
                if (dismissChanged || dismiss === empty) {
                    dismiss = StateAction(promptVisible, 6)
                    composerImpl.updateRememberedValue(dismiss)
                }
                val onDismiss = dismiss as () -> Unit
                composerImpl.p(false)
                CompiledDialogs.reminderPreviewDialog(onDismiss, composerImpl, 0)
            }
            composerImpl.p(false)

            composerImpl.startReplaceGroup(-47551472)
            if (sheetVisible.value as Boolean) {
                composerImpl.startReplaceGroup(-47549588)
                val dismissChanged = composerImpl.changed(sheetVisible)
                var dismiss = composerImpl.G()
                if (dismissChanged || dismiss === empty) {
                    dismiss = StateAction(sheetVisible, 7)
                    composerImpl.updateRememberedValue(dismiss)
                }
                val onDismiss = dismiss as () -> Unit
                composerImpl.p(false)
                // settingsSheet receives null as its second argument.
                CompiledDialogs.settingsSheet(onDismiss, null, composerImpl, 0)
            }
            composerImpl.p(false)

            // Field n of the a0_2 read through k(c0_2.a) gives the container color passed to
            // P1_2.a.
            val containerColor: Long = (composerImpl.k(c0_2.a) as a0_2).n
            val insets = y.C_2()
            // SnackbarHostContent wraps the same snackbarHostState that SnackbarEffect received.
            val snackbarHost = Y.f_2.b(1143304135, SnackbarHostContent(3, snackbarHostState), composerImpl)
            // SettingsContent gets the tab list, selectedTab, the same five flag holders the
            // dialog blocks read, and the theme inputs.
            val content = SettingsContent(
                tabs,
                selectedTab,
                confirmDialogVisible,
                noticeDialogVisible,
                detailDialogVisible,
                promptVisible,
                sheetVisible,
                darkTheme,
                onDarkThemeChange,
            )
            P1_2.a(null, null, null, snackbarHost, null, 0, containerColor, 0L, insets, Y.f_2.b(211414878, content, composerImpl), composerImpl, 805309440, 183)
        }
        // The restart object receives settingsViewModel, the resolved instance, rather than the
        // original viewModel argument.
        val scope: q0_2? = composerImpl.r()
        if (scope != null) {
            scope.d = SettingsScreenRestart(changed, 1, onDarkThemeChange, settingsViewModel, darkTheme)
        }
    }
}
