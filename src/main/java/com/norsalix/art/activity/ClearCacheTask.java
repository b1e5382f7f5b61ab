/*
 * Runs the cache-clearing work that SettingsActivity.clearCache launches on the IO dispatcher.
 * invokeSuspend first gathers the ids of finished executions. It then walks the subdirectories of
 * the given folder to choose which entries to remove, adds the app cache directory, deletes each
 * entry through SettingsActivity.deleteAndMeasure and sums the freed kilobytes into a shared
 * IntRef. Only after every deletion does it launch ClearCacheToast on the main dispatcher with
 * that same IntRef, so the toast reads the final total. The body makes no suspending calls and
 * finishes within one invokeSuspend call.
 */
package com.norsalix.art.activity;

import android.content.Context;

import com.ixvonix.lib.AppConfig;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.ixvonix.lib.ExecuteStateRepository;
import com.ixvonix.lib.ExecuteStateStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.norsalix.art.activity.SettingsActivity$clearCache$1", f = "SettingsActivity.kt", l = {}, m = "invokeSuspend")
public final class ClearCacheTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final SettingsActivity settingsActivity;
    public final IntRef clearSize;

    // The IntRef comes from clearCache; this task writes the running kilobyte total into it, and
    // ClearCacheToast later reads that total.
    public ClearCacheTask(File file, SettingsActivity settingsActivity, IntRef intRef, Continuation<? super ClearCacheTask> continuation) {
        super(2, (Continuation) continuation);
        this.file = file;
        this.settingsActivity = settingsActivity;
        this.clearSize = intRef;
    }

    // Coroutine entry point: create builds a fresh instance bound to the given continuation, and
    // the body then runs with Unit as the resumed value.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearCacheTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Copies the folder, activity and counter into the new instance, so every run shares the same
    // counter object but gets its own continuation.
    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object p, @NotNull Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ClearCacheTask(this.file, this.settingsActivity, this.clearSize, (Continuation) completion);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // Rethrows when the coroutine was resumed with a failure, before any file is touched.
        ResultKt.throwOnFailure(result);
        List listDeletedFileList;
        // The id source depends on the layout config, and the grouped layout is checked first when
        // both flags hold. With neither flag set the id list stays empty, so only content.zip
        // files and the cache directory are removed.
        if (AppConfig.isGroupedLayout()) {
            // The repository query already filters by the Done status, so each result is mapped
            // straight to its id.
            ArrayList doneStates = ExecuteStateRepository.queryByStatus(ExecuteStatus.Done);
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(doneStates, 10));
            listDeletedFileList = ids;
            for (ExecuteState state : (ArrayList<ExecuteState>) doneStates) {
                ids.add(state.id);
            }
        } else if (AppConfig.useExecuteStateStore()) {
            Iterable states = ExecuteStateStore.getAll();
            ArrayList doneStates = new ArrayList<>();
            // The store returns every record, so the Done filter is applied here by comparing each
            // status to the string "Done".
            for (Object state : states) {
                if (Intrinsics.areEqual(((ExecuteState) state).status, "Done")) {
                    doneStates.add(state);
                }
            }
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(doneStates, 10));
            for (ExecuteState state : (ArrayList<ExecuteState>) doneStates) {
                ids.add(state.id);
            }
            listDeletedFileList = ids;
        } else {
            listDeletedFileList = CollectionsKt.emptyList();
        }
        ArrayList finalDeleteList = new ArrayList();
        File file = this.file;
        Context context = this.settingsActivity;
        // listFiles returns null when the path is not a readable directory; the scan is then
        // skipped, and only the cache directory is cleared.
        File[] fileArrListFiles2 = file.listFiles();
        if (fileArrListFiles2 != null) {
            for (File file2 : fileArrListFiles2) {
                if (file2.isDirectory()) {
                    // A subdirectory counts as a finished execution when its name equals one of
                    // the collected ids under equals.
                    boolean zContains = listDeletedFileList.contains(file2.getName());
                    File[] fileArrListFiles3 = file2.listFiles();
                    if (fileArrListFiles3 != null) {
                        for (File file3 : fileArrListFiles3) {
                            // The six preview and executed entries are collected only from
                            // finished executions. They may be files or folders, because
                            // deleteAndMeasure handles both.
                            if (zContains && (Intrinsics.areEqual(file3.getName(), "preview") || Intrinsics.areEqual(file3.getName(), "previewWithThumbnail") || Intrinsics.areEqual(file3.getName(), "previewTmp") || Intrinsics.areEqual(file3.getName(), "executed") || Intrinsics.areEqual(file3.getName(), "executed565") || Intrinsics.areEqual(file3.getName(), "executedTmp"))) {
                                finalDeleteList.add(file3);
                            }
                            // content.zip is collected from every subdirectory, finished or not.
                            // This test is separate from the one above, and one name cannot
                            // satisfy both.
                            if (Intrinsics.areEqual(file3.getName(), "content.zip")) {
                                finalDeleteList.add(file3);
                            }
                        }
                    }
                }
            }
        }
        File cacheDir = context.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "cacheDir");
        // The app cache directory is always queued last, even when the scan found nothing.
        finalDeleteList.add(cacheDir);
        for (File file4 : (ArrayList<File>) finalDeleteList) {
            // Entries that no longer exist are skipped. Each entry's byte count is turned into
            // whole kilobytes before it is added, so entries of 1500 and 2000 bytes add 1 + 1 = 2,
            // not 3.
            if (file4.exists()) {
                this.clearSize.element += (int) (SettingsActivity.deleteAndMeasure(file4) / 1024L);
            }
        }
        // Toasts must run on the main thread, so a new main-dispatcher scope launches the message.
        // The message is launched only after this loop has finished writing clearSize.
        ContextScope coroutineScope = (ContextScope) CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ClearCacheToast(this.settingsActivity, this.clearSize, null));
        return Unit.INSTANCE;
    }
}
