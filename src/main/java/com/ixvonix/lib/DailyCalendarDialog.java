/*
 * Bottom-sheet dialog showing a paged month calendar of daily tasks, bounded from a start month up
 * to today, with an optional preselected day. onCreate applies the sheet style, onCreateDialog
 * turns off dismissal on outside touch, onCreateView inflates the layout, and onViewCreated does
 * the rest of the wiring: calendar bounds and drawables, month buttons, the close button and
 * feature-gated parts. Under some feature flags it counts dated tasks for a badge and the
 * achievement adapter, and builds achievement tiers from preferences. It also re-selects
 * pendingDate when the parent's daily data refreshes, and routes date taps either to a
 * DailyImageDialog or to the parent's task opener. The state those callbacks share lives in the
 * fields adapter, pendingDate, badgeCountView and selectListener.
 */
package com.ixvonix.lib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.os.BundleKt;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.color.by.numbers.halloween.painting.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvonix.lib.AnalyticsTracker.EventLogger;
import com.paintColor.calendarview.weiget.CalendarView;
import com.norsalix.art.activity.fragment.DailyFragment;
import com.norsalix.art.activity.fragment.DailyImageDialog;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.ItemDailyAchieveInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DailyCalendarDialog extends BottomSheetDialogFragment {
    /**
     * Static, so all instances share it; onDetach sets it back to false.
     */
    public static boolean isOpen;
    /**
     * Assigned only when the achievement list is built. The badge callback reads this field each
     * time it runs, so it sees an adapter assigned after its observer was registered.
     */
    @Nullable
    public AchieveAdapter adapter;
    /**
     * Date of the task last opened from the calendar; blank means there is nothing to re-select.
     * The pending-date callback consumes it and resets it to "".
     */
    @NotNull
    public String pendingDate = "";
    @Nullable
    public AppCompatTextView monthText;
    @Nullable
    public AppCompatImageView nextMonthButton;
    @Nullable
    public AppCompatImageView upMonthButton;

    /**
     * Year, month and day of today; joined with dots to form the "y.m" current-month and "y.m.d"
     * today arrays.
     */
    @NotNull
    public final int[] today = DateUtils.todayParts();
    /**
     * First month the calendar allows, as "yyyy.M"; null or blank falls back to a
     * feature-dependent default.
     */
    @Nullable
    public String initialDate;
    /**
     * Day to preselect, parsed by AppUtils.parseDate; null or blank skips preselection.
     */
    @Nullable
    public String selectedDate;
    @Nullable
    public AppCompatTextView badgeCountView;
    /**
     * Assigned only in the feature-X branch; until then date taps are logged but not forwarded.
     */
    @Nullable
    public TaskSelectListener selectListener;

    public final Calendar calendar = Calendar.getInstance();
    /**
     * Zero-based, as Calendar.MONTH returns it; only the month label reads this value.
     */
    public int month = calendar.get(Calendar.MONTH);
    public int year = calendar.get(Calendar.YEAR);


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    @NotNull
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A tap outside the sheet no longer dismisses it, so the close button is the explicit way
        // out.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    @Nullable
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_bottom_calendar, container, false);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared here so the flag does not outlive the fragment's attachment.
        isOpen = false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        CalendarView calendarView;
        super.onViewCreated(view, savedInstanceState);

        EventLogger.logScreen(AnalyticsTracker.instance, "Daily_Calendar_onCreate");

        calendarView = view.findViewById(R.id.calendar);
        monthText = view.findViewById(R.id.tv_month);
        nextMonthButton = view.findViewById(R.id.iv_month_next);
        upMonthButton = view.findViewById(R.id.iv_month_up);

        if (monthText != null) {
            // A fresh Calendar gets the zero-based month, so month 0 yields the short name for
            // January in the default locale; a null display name becomes an empty label.
            Calendar monthCalendar = Calendar.getInstance();
            monthCalendar.set(Calendar.MONTH, month);
            String displayName = monthCalendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault());
            monthText.setText(displayName == null ? "" : displayName);
        }


        calendarView.setOnPagerChangeListener(new MonthPageChangeListener(7, this, view));

        String startDate = null;

        // Without an initialDate, the first allowed month depends on the feature configuration.
        if (initialDate != null && !StringsKt.isBlank(initialDate)) {
            startDate = this.initialDate;
        } else {
            if (AppConfig.isFeatureX()) {
                startDate = "2024.5";
            } else {
                startDate = "2023.1";
            }
        }

        // The "yyyy.M.d" pattern gives unpadded month and day, matching the dotted strings
        // DateUtils.toIntArray parses elsewhere here.
        String _today = AppUtils.formatDate(System.currentTimeMillis(),"yyyy.M.d");
        // The start bound has only year and month, while the end bound has a day; the selection
        // anchor starts at the first month.
        calendarView.startDate = DateUtils.toIntArray(startDate);
        calendarView.endDate = DateUtils.toIntArray(_today);
        calendarView.selection.anchor = calendarView.startDate;
        calendarView.currentMonth = DateUtils.toIntArray(today[0] + "." + today[1]);

        // Today is preselected only if the calendar accepts it as a valid date; otherwise nothing
        // is selected.
        int[] todayArray = DateUtils.toIntArray(today[0] + "." + today[1] + "." + today[2]);
        boolean isValid = calendarView.isValidDate(todayArray);
        int[] selectedDate = isValid ? todayArray : null;
        calendarView.selection.selected = selectedDate;

        // Three drawables are passed in the same order each time. Outside features T, Q and Z they
        // are distinct images; in those features the first and third slots share bg_calendar_date.
        if (!AppConfig.isFeatureT() && !AppConfig.isFeatureQ() && !AppConfig.isFeatureZ()) {
            calendarView.setDayDrawables(CollectionsKt.listOf(R.drawable.ic_no_finished, R.drawable.ic_finished, R.drawable.ic_future));
        } else {
            calendarView.setDayDrawables(CollectionsKt.listOf(R.drawable.bg_calendar_date, R.drawable.ic_finished, R.drawable.bg_calendar_date));
        }

        if (this.selectedDate != null && !StringsKt.isBlank(this.selectedDate)) {
            Calendar calendarInstance = Calendar.getInstance();
            Date dateToSet = AppUtils.parseDate(this.selectedDate);
            // A date that fails to parse falls back to time 0, the epoch, and then has to pass
            // isValidDate like any other date.
            long timeInMillis = dateToSet != null ? dateToSet.getTime() : 0L;
            calendarInstance.setTimeInMillis(timeInMillis);

            int year = calendarInstance.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so 1 is added to match the 1-based month in the
            // "yyyy.M" bounds.
            int month = calendarInstance.get(Calendar.MONTH) + 1;
            int day = calendarInstance.get(Calendar.DAY_OF_MONTH);

            int[] dateArray = new int[]{year, month, day};
            if (calendarView.isValidDate(dateArray)) {
                // Page index is the number of months since the start month. Example: start month
                // is year Y, month 1, and the target is year Y+1, month 3, giving (1)*12 + 3 - 1 =
                // 14.
                int monthWeek = (year - calendarView.startDate[0]) * 12 + month - calendarView.startDate[1];
                // Slot 0 holds the page and is set only in single-select mode; slot 1 holds the
                // day and keeps its old value when day is 0.
                if (!calendarView.selection.isRange && day != 0) {
                    calendarView.pendingSelection[0] = monthWeek;
                }

                calendarView.pendingSelection[1] = day == 0 ? calendarView.pendingSelection[1] : day;

                // If the pager is already on that page, jumpToPage refreshes it; otherwise the
                // pager moves there without animation.
                if (monthWeek == calendarView.currentPosition) {
                    calendarView.jumpToPage(monthWeek);
                } else {
                    calendarView.setCurrentItem(monthWeek, false);
                }
            }
        }

        // Both callbacks log the same event. onSingleChoose then forwards the tapped day to
        // selectListener, read at tap time, so a listener assigned later in this method still
        // receives taps.
        calendarView.setOnSingleChooseListener(new SingleChooseListener() {
            @Override
            public void onDateClick() {
                EventLogger.logEvent(
                        BundleKt.bundleOf(new Pair<>("button", "Date")),
                        "Daily_Calendar_GuideDialog_onClick"
                );
            }

            @Override
            public void onSingleChoose(@Nullable CalendarDay date) {
                EventLogger.logEvent(
                        BundleKt.bundleOf(new Pair<>("button", "Date")),
                        "Daily_Calendar_GuideDialog_onClick"
                );
                if (selectListener != null) {
                    selectListener.onDateSelected(date);
                }
            }
        });

        calendarView.getSingleDate();

        if (nextMonthButton != null) {
            nextMonthButton.setOnClickListener(new NextMonthClickListener(4, this, calendarView));
        }

        if (upMonthButton != null) {
            upMonthButton.setOnClickListener(new ClaimClickListener(calendarView, 20));
        }

        AppCompatImageView closeButton = view.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new UnderlineClickListener(this, 20));

        AppCompatTextView yearTextView = view.findViewById(R.id.tv_year);
        // The year label comes from the calendar captured when the fragment was constructed, not
        // from the preselected date or the visible page.
        yearTextView.setText(String.valueOf(calendar.get(Calendar.YEAR)));

        // Features I, X, T, Q and Z get the item-load listener and the badge count observer.
        if (AppConfig.isFeatureI() || AppConfig.isFeatureX() || AppConfig.isFeatureT() || AppConfig.isFeatureQ()
                || AppConfig.isFeatureZ()) {
            calendarView.setItemViewLoadListener(new ItemLoadListener(11, this, view));
            Activity parentActivity = getActivity();
            // Returning here also skips the feature-X section and the expansion of the bottom
            // sheet at the end of this method.
            if (parentActivity == null) {
                return;
            }
            Resources resources = view.getContext().getResources();
            // The badge id is resolved by name at runtime, and getIdentifier returns 0 when the id
            // does not exist; the null check before setText covers a missing view.
            int dailyBadgeId = resources.getIdentifier("tv_badge_count","id",view.getContext().getPackageName());
            badgeCountView = view.findViewById(dailyBadgeId);

            Application application = parentActivity.getApplication();
            ViewModelFactory viewModelFactory = new ViewModelFactory(application, 1);
            // The view model is scoped to this fragment through ViewModelProvider(this, ...), so
            // it lives as long as the dialog fragment.
            TaskViewModel taskViewModel = new ViewModelProvider(this, viewModelFactory).get(TaskViewModel.class);

            LiveData liveData = taskViewModel.getTaskBriefs();
            // The observer follows the view's lifecycle, so it stops when the dialog's view is
            // destroyed.
            LifecycleOwner owner = getViewLifecycleOwner();

            // Counts the dated tasks and shows the total on the badge text and the achievement list.
            final class BadgeCountCallback extends Lambda implements Function1 {
                BadgeCountCallback() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    Resource resource = (Resource) o;
                    // A null resource or any status other than SUCCESS leaves the badge and
                    // adapter untouched.
                    Status status = resource != null ? resource.status : null;
                    if (status == Status.SUCCESS) {
                        PaintingTaskBriefList paintingTaskBriefList = (PaintingTaskBriefList) resource.data;
                        List<PaintingTaskBrief> list = paintingTaskBriefList != null ? paintingTaskBriefList.getDisplayList() : null;
                        int finishCount = 0;
                        // A task counts when its date is not exactly "", so a null date counts
                        // too. Example: dates "a", "" and "b" give 2; an empty or null list gives
                        // 0.
                        if (list != null && !list.isEmpty()) {
                            int datedCount = 0;
                            Iterator<PaintingTaskBrief> iterator = list.iterator();
                            while (true) {
                                if (iterator.hasNext()) {
                                    PaintingTaskBrief brief = iterator.next();
                                    String date = brief.getDate();
                                    if (!Intrinsics.areEqual(date, "")) {
                                        datedCount++;
                                        // Guard for the count wrapping past Integer.MAX_VALUE; it
                                        // throws instead of using a negative count.
                                        if (datedCount < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                    }
                                } else {
                                    finishCount = datedCount;
                                    break;
                                }
                            }

                        }
                        String badgeText = getResources().getString(R.string.daily_betty_badge_count_tips, String.valueOf(finishCount));
                        // The formatted string is parsed as legacy HTML, so markup in the resource
                        // text is rendered on the badge.
                        Spanned badgeHtml = HtmlCompat.fromHtml(badgeText, HtmlCompat.FROM_HTML_MODE_LEGACY);
                        if (badgeCountView != null) {
                            badgeCountView.setText(badgeHtml);
                        }
                        AchieveAdapter achieveAdapter = adapter;
                        if (achieveAdapter != null) {
                            achieveAdapter.finishedCount = finishCount;
                            achieveAdapter.notifyDataSetChanged();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }

            BadgeCountCallback badgeCountCallback = new BadgeCountCallback();
            liveData.observe(owner, new CallbackObserver(badgeCountCallback));
        }

        if (AppConfig.isFeatureX()) {
            EventLogger.logScreen(AnalyticsTracker.instance, "Daily_Calendar_GuideDialog_onCreate");
            Resources resources = view.getContext().getResources();
            // The achievement RecyclerView id is also resolved by name; without it, no adapter is
            // created and the badge callback skips the adapter update.
            int rvAchieveId = resources.getIdentifier("rv_achieve","id", view.getContext().getPackageName());

            RecyclerView achieveRecyclerView = view.findViewById(rvAchieveId);
            if (achieveRecyclerView != null) {
                FragmentProvider fragmentOwnerProducer = new FragmentProvider(this);
                // The ViewModelLazy takes its store from this fragment, through FragmentProvider
                // wrapped in ViewModelStoreProvider, and uses the fragment's default factory;
                // getValue below creates or fetches the instance.
                ViewModelLazy achieveViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AchieveViewModel.class), new ViewModelStoreProvider(fragmentOwnerProducer), this::getDefaultViewModelProviderFactory);
                FragmentManager childFragmentManager = getChildFragmentManager();
                AchieveAdapter achieveAdapter = new AchieveAdapter(childFragmentManager);
                AchieveViewModel ecVm = (AchieveViewModel) achieveViewModel.getValue();

                ArrayList<ItemDailyAchieveInfo> defaultItems = new ArrayList();
                // Six tiers with stamp thresholds of 3, 7, 15, 30, 50 and 80, each starting at 0.
                defaultItems.add(new ItemDailyAchieveInfo("Betty Beginner", "Collect 3 Betty stamps", R.drawable.img_betty_beginner_default, R.drawable.img_betty_beginner, R.drawable.img_betty_beginner_badge, 0, 3, false, 160, null));
                defaultItems.add(new ItemDailyAchieveInfo("Betty Enthusiast", "Collect 7 Betty stamps", R.drawable.img_betty_enthusiast_default, R.drawable.img_betty_enthusiast, R.drawable.img_betty_enthusiast_badge, 0, 7, false, 160, null));
                defaultItems.add(new ItemDailyAchieveInfo("Retro Aficionado", "Collect 15 Betty stamps", R.drawable.img_retro_aficionado_default, R.drawable.img_retro_aficionado, R.drawable.img_retro_aficionado_badge, 0, 15, false, 160, null));
                defaultItems.add(new ItemDailyAchieveInfo("Vintage Virtuoso", "Collect 30 Betty stamps", R.drawable.img_vintage_virtuoso_default, R.drawable.img_vintage_virtuoso, R.drawable.img_vintage_virtuoso_badge, 0, 30, false, 160, null));
                defaultItems.add(new ItemDailyAchieveInfo("Golden Age Guru", "Collect 50 Betty stamps", R.drawable.img_golden_age_guru_default, R.drawable.img_golden_age_guru, R.drawable.img_golden_age_guru_badge, 0, 50, false, 160, null));
                defaultItems.add(new ItemDailyAchieveInfo("Betty Legend", "Collect 80 Betty stamps", R.drawable.img_betty_legend_default, R.drawable.img_betty_legend, R.drawable.img_betty_legend_badge, 0, 80, false, 160, null));

                for(ItemDailyAchieveInfo item: defaultItems){
                    // The finished flag is stored under "prefDailyAchieveBadgeStatus_" plus the
                    // title, defaulting to false, so changing a title loses its stored status.
                    item.setFinished(PrefsHelper.getBoolean(new StringBuilder("prefDailyAchieveBadgeStatus_").append(item.getTitle()).toString(), false));
                }

                achieveAdapter.setItems(defaultItems);
                achieveRecyclerView.setAdapter(achieveAdapter);
                // Stored in the field so the badge callback can push its finished count into this
                // adapter.
                adapter = achieveAdapter;
            }

            Fragment parent = this.getParentFragment();
            if (parent != null) {
                DailyDataProvider parentDailyDataProvider = (DailyDataProvider) FragmentLookup.findFragment(DailyDataProvider.class, parent);

                if (parentDailyDataProvider != null) {
                    LiveData taskListLiveData = parentDailyDataProvider.getDailyData();

                    if (taskListLiveData != null) {
                        // Unlike the badge observer, this one is bound to the fragment's own
                        // lifecycle rather than the view's.
                        LifecycleOwner owner = this;
                        // Re-selects the day remembered in pendingDate once the task data refreshes.
                        final class PendingDateCallback extends Lambda implements Function1 {
                            PendingDateCallback() {
                                super(1);
                            }

                            @Override
                            public final Object invoke(Object o) {
                                Resource resource = (Resource) o;
                                // Runs on every emission, but does nothing unless a task was
                                // opened from the calendar and pendingDate was set.
                                if (!StringsKt.isBlank(pendingDate)) {
                                    String pendingDateValue = pendingDate;
                                    int pageIndex = calendarView.adapter.year;

                                    // Pre-decrement means the scan starts at adapter.year minus 1
                                    // and walks pages backwards to 0, skipping null pages.
                                    while (--pageIndex >= 0) {
                                        CalendarPage page = calendarView.adapter.pages.get(pageIndex);
                                        if (page == null) {
                                            continue;
                                        }
                                        List<CalendarDay> dateList = page.getDateList();
                                        // The first page whose date list contains pendingDate ends
                                        // the scan, whether or not a matching day item is found on
                                        // it.
                                        if (dateList != null && !dateList.isEmpty() && dateList.stream().filter(new SameDatePredicate(pendingDateValue)).findFirst().isPresent()) {
                                            List<CalendarDay> dayItems = page.dayItems;
                                            if (dayItems != null && !dayItems.isEmpty() && page.dayViewAnchor != null) {
                                                Optional<CalendarDay> futureDateMaybe = page.dayItems.stream().filter(new DateIdPredicate(pendingDateValue, 2)).findFirst();
                                                if (futureDateMaybe.isPresent()) {
                                                    CalendarDay targetDatePoint = futureDateMaybe.get();
                                                    int index = page.dayItems.indexOf(targetDatePoint);
                                                    if (index >= 0) {
                                                        page.clearSelection();
                                                        // The child view at the same index as the day item
                                                        // is passed, which relies on the page's children
                                                        // being in dayItems order.
                                                        page.selectDay(targetDatePoint, page.getChildAt(index), 0, false);
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                    }

                                    // Cleared even when no page matched, so each opened task gets
                                    // exactly one re-selection attempt.
                                    pendingDate = "";
                                }
                                return Unit.INSTANCE;
                            }
                        }

                        PendingDateCallback pendingDateCallback = new PendingDateCallback();
                        taskListLiveData.observe(owner, new CallbackObserver(pendingDateCallback));
                    }
                }
            }

            selectListener = new TaskSelectListener() {
                @Override
                public void onDateSelected(@NotNull CalendarDay payload) {
                    Fragment outerParent = DailyCalendarDialog.this.getParentFragment();
                    DailyFragment parentFragment;
                    // Taps are routed only when the parent fragment is a DailyFragment; any other
                    // parent ignores them.
                    if (outerParent instanceof DailyFragment) {
                        parentFragment = (DailyFragment) outerParent;
                    } else {
                        parentFragment = null;
                    }

                    if (parentFragment != null) {
                        ArrayList<PaintingTaskBrief> tasks = parentFragment.getTasks();
                        DailyCalendarDialog dailyCalendarDialog = DailyCalendarDialog.this;

                        PaintingTaskBrief selected = null;
                        // Picks the first task with the tapped date and a non-blank id; with no
                        // match, the tap does nothing.
                        for (PaintingTaskBrief t : tasks) {
                            boolean dateMatch = Intrinsics.areEqual(t.getDate(), payload.getDate()) && !StringsKt.isBlank(t.getId());
                            if (dateMatch) {
                                selected = t;
                                break;
                            }
                        }
                        PaintingTaskBrief current = selected;

                        if (current != null) {
                            // For a finished day, DailyImageDialog receives the first task that is
                            // unfinished and has a non-blank id, or null if there is none, under
                            // "latestTaskInfo".
                            if (current.getExecuteStatus() == ExecuteStatus.Done) {
                                PaintingTaskBrief targetTask = null;
                                for (PaintingTaskBrief task : tasks) {
                                    boolean invalid = task.getExecuteStatus() == ExecuteStatus.Done || StringsKt.isBlank(task.getId());
                                    if (!invalid) {
                                        targetTask = task;
                                        break;
                                    }
                                }

                                PaintingTaskBrief latestTaskInfo = targetTask;
                                DailyImageDialog dailyDialog = new DailyImageDialog();
                                Bundle args = new Bundle();
                                args.putSerializable("latestTaskInfo", latestTaskInfo);
                                dailyDialog.setArguments(args);
                                // When the user picks a task in that dialog,
                                // DailyTaskSelectCallback records its date and opens it with the
                                // same tasks list.
                                dailyDialog.onTaskSelected = new DailyTaskSelectCallback(dailyCalendarDialog, tasks);
                                FragmentManager childFragmentManager = dailyCalendarDialog.getChildFragmentManager();
                                dailyDialog.show(childFragmentManager, "DailyImageDialog");
                            } else {
                                // Set before opening, so the pending-date callback can re-select
                                // this day when the data refreshes.
                                dailyCalendarDialog.pendingDate = current.getDate();
                                Fragment parent1 = dailyCalendarDialog.getParentFragment();

                                DailyFragment parentFragmentToCallback = null;
                                if (parent1 instanceof DailyFragment) {
                                    parentFragmentToCallback = (DailyFragment) parent1;
                                }

                                if (parentFragmentToCallback != null) {
                                    DailyFragment.TaskOpener taskOpener = parentFragmentToCallback.taskOpener;
                                    if (taskOpener != null) {
                                        // indexOf returns -1 if the task is not in the list; that
                                        // value is passed on unchanged.
                                        int index = tasks.indexOf(current);
                                        taskOpener.openTask(index, current);
                                    }
                                }
                            }
                        }
                    }
                }
            };
        }

        View parentView = null;
        // The parent of the inflated view carries the BottomSheetBehavior. It is given
        // STATE_EXPANDED.
        ViewParent viewParent = view.getParent();
        if (viewParent instanceof View) {
            parentView = (View) viewParent;
        }
        if (parentView != null) {
            BottomSheetBehavior.from(parentView).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
