/*
 * Shows the signed-in user's resumes as ViewPager2 pages with a page indicator, plus a side drawer
 * listing the current resume's modules, where the user can copy, delete, step between or reorder
 * them. refreshResumes reloads the list from the local database, hands it to the pager adapter and
 * picks currentResume from the indicator selection; setCurrentResume then feeds that resume's
 * modules to the drawer adapter. Drags rearrange currentModules and are saved only when the user
 * confirms with the next button in sort mode. EventBus events trigger refreshes or drawer actions;
 * registration happens in setRootView and ends in onDestroy.
 */
package com.obvalia.zhinengjianli.Tab.Resume;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.rd.PageIndicatorView;
import com.obvalia.zhinengjianli.Bean.ModuleBean;
import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.Bean.TemplateBean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Template.PdfPreviewActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import holder.AddEnglishCvEvent;
import holder.GetAllResumeEvent;
import holder.LogoutEvent;
import holder.ModuleLocator;
import holder.ModuleResumeHolder;
import holder.ShowDrawerEvent;

import app.base.BaseFragment;
import app.db.DatabaseProvider;
import com.gyf.immersionbar.ImmersionBar;
import app.util2.DisplayUtils;
import app.util2.ActivityLoader;
import app.util2.DialogUtils;
import app.util2.LocaleStrings;
import app.util2.PreferenceHelper;
import app.util2.ResumeRepository;
import app.util2.UserSession;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import resume.ModuleAdapter;
import resume.ModuleViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ResumeListFragment extends BaseFragment implements View.OnClickListener,
        ModuleAdapter.SortCallback {

    public PageIndicatorView pageIndicator;
    public DrawerLayout drawerLayout;
    public ResumeListAdapter resumeAdapter;
    public ModuleAdapter moduleAdapter;
    public RecyclerView drawerList;
    public ImageButton drawerBtn;
    public ImageButton sortButton;
    public ImageButton copyButton;
    public ImageButton deleteButton;
    public ImageButton previousButton;
    public ImageButton nextButton;
    public View previousMask;
    public View nextMask;
    public TextView titleText;
    public TextView indexText;
    public ViewPager2 viewPager;
    /**
     * List of resumes shown by the pager; refreshResumes either clears it in place or replaces it
     * with a fresh database read, then passes it to resumeAdapter through replaceResumes.
     */
    public List<SRResumeBean> resumes = new ArrayList<>();
    /**
     * True while the drawer is in reorder mode, where the sort button acts as cancel and the next
     * button acts as save.
     */
    public boolean sortMode = false;
    /**
     * Zero-based pager position of the shown resume; the index label shows it plus one.
     */
    public int currentIndex = 0;
    public SRResumeBean currentResume;
    // 拖动时
    public ItemTouchHelper itemTouchHelper;
    /**
     * Working copy of the current resume's modules that drops rearrange; null when no resume is
     * selected, and rebuilt from the resume when sorting is cancelled or a save completes.
     */
    public List<ModuleBean> currentModules;
    // 记录最初拖动的位置
    public int dragFromIndex = -1;
    // 当前拖动的位置
    public int dropIndex;
    /**
     * Set only when a drop lands at a new index; onNextClick saves only if it is set, and
     * onSortClick clears it on both entry and exit.
     */
    public boolean sortChanged;
    /**
     * Caps the indicator dot count and the page used for adding an English resume.
     */
    public static final int MAX_RESUME_COUNT = 10;

    public ResumeListFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
    Bundle savedInstanceState) {
        return R.layout.fragment_info;
    }

    /**
     * Left empty; all view setup happens in setRootView.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {

    }

    /**
     * Wires every view, listener and adapter once the root view exists, in an order the later
     * steps depend on.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setRootView(View rootView) {
        // Paired with the unregister in onDestroy; the @Subscribe methods below receive events
        // only after this call.
        EventBus.getDefault().register(this);

        LinearLayout navBar_container = rootView.findViewById(R.id.navBarContainer);
        // Pads the nav bar by the status-bar height so its content sits below the status bar.
        navBar_container.setPadding(0, ImmersionBar.getStatusBarHeight(getContext()), 0, 0);
        TextView titleView = rootView.findViewById(R.id.title);
        titleView.setText(R.string.my_resumes);

        drawerLayout = rootView.findViewById(R.id.drawer_layout);
        drawerLayout.setOnClickListener(this);
        ConstraintLayout drawer_page = rootView.findViewById(R.id.drawer_page);
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) drawer_page.getLayoutParams();
        // Drawer panel width is 80 percent of the screen, e.g. 864 px on a 1080 px wide screen.
        params.width = (int) (DisplayUtils.getScreenWidth(getContext()) * 0.8);
        drawer_page.setLayoutParams(params);
        drawerList = rootView.findViewById(R.id.listView_drawer);

        sortButton = rootView.findViewById(R.id.drawer_header_sort);
        sortButton.setImageResource(R.drawable.ic_begin_sort);
        sortButton.setOnClickListener(this::onSortClick);
        copyButton = rootView.findViewById(R.id.drawer_header_copy);
        copyButton.setOnClickListener(this::onCopyClick);
        deleteButton = rootView.findViewById(R.id.drawer_header_delete);
        deleteButton.setOnClickListener(this::onDeleteClick);
        previousButton = rootView.findViewById(R.id.drawer_header_previous);
        previousButton.setEnabled(false);
        previousButton.setOnClickListener(this::onPreviousClick);
        nextButton = rootView.findViewById(R.id.drawer_header_next);
        nextButton.setOnClickListener(this::onNextClick);
        titleText = rootView.findViewById(R.id.tv_drawer_header_title);
        indexText = rootView.findViewById(R.id.drawer_header_index);
        previousMask = rootView.findViewById(R.id.previousBtn_mask);
        nextMask = rootView.findViewById(R.id.nextBtn_mask);
        // Runs while resumes is still empty and currentIndex is 0, so the label reads 1 and both
        // previous and next start disabled and masked.
        updateIndexUi();

        drawerBtn = rootView.findViewById(R.id.drawerBtn);
        drawerBtn.setOnClickListener(this);
        Button previewBtn = rootView.findViewById(R.id.previewBtn);
        previewBtn.setOnClickListener(this);

        viewPager = rootView.findViewById(R.id.resumeContainer);
        pageIndicator = rootView.findViewById(R.id.pageIndicator);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                pageIndicator.setSelected(position);

                // A position at or past the end of resumes, such as the indicator's slot after the
                // last resume, clears the current resume instead of indexing out of bounds;
                // currentIndex and the label keep their old values then.
                if (position < resumes.size()) {
                    setCurrentResume(resumes.get(position));
                    moduleAdapter.setModules(currentResume.allModuleBeans());
                    currentIndex = position;
                    updateIndexUi();
                } else {
                    setCurrentResume(null);
                }
            }

            @Override public void onPageScrolled(int position, float positionOffset, int
                    positionOffsetPixels) {}
            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        // Must run before the adapters are built: it fills resumes and sets currentResume, which
        // the two adapter constructors receive. Inside it, setCurrentResume skips the drawer
        // update because moduleAdapter is still null.
        refreshResumes();
        resumeAdapter = new ResumeListAdapter(resumes, this);
        viewPager.setAdapter(resumeAdapter);

        moduleAdapter = new ModuleAdapter(getContext(), currentResume, this);
        drawerList.setAdapter(moduleAdapter);
        drawerList.setLayoutManager(new LinearLayoutManager(getContext()));

        // During a drag rows only move on screen; onMove records the first source and latest
        // target, and clearView applies the single net move to currentModules when the finger
        // lifts.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull
            RecyclerView.ViewHolder viewHolder) {
                // 只允许上下拖动，不允许滑动
                return ItemTouchHelper.Callback.makeMovementFlags(3, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull
            RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int fromPos = viewHolder.getBindingAdapterPosition();
                int toPos = target.getBindingAdapterPosition();
                // Position 0 is never movable or a drop target, and both positions must lie inside
                // currentModules, which keeps clearView's remove and add in range. Example: with 5
                // modules, moves are allowed only among positions 1 to 4.
                if (currentModules == null || currentModules.size() == 0 ||
                        fromPos < 1 || fromPos >= currentModules.size() ||
                        toPos < 1 || toPos >= currentModules.size()) {
                    return false;
                }

                if (dragFromIndex == -1) {
                    // 第一次长按监听时获取拖动起始位置
                    dragFromIndex = fromPos;
                }
                // 实时记录拖动时经过的位置作放置位置
                dropIndex = toPos;
                // Only the adapter is told about the move; currentModules is left untouched until
                // clearView.
                moduleAdapter.notifyItemMoved(fromPos, toPos);
                return true;
            }

            // Drags start only when onDragStart calls startDrag, not on a long press.
            @Override
            public boolean isLongPressDragEnabled() {return false;}

            // 长按选中item时的状态
            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int
                    actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // Action state 0 is the idle state reported when a drag ends, where viewHolder may
                // be null; only an active drag gets the highlight and vibration.
                if (actionState != 0) {
                    viewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.gray_F5));
                    // 获取系统震动服务
                    Vibrator vib = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                    //震动70毫秒
                    vib.vibrate(70);
                }
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull
            RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                //手指松开时重置颜色
                viewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.white));
                // Applies the net move once. Example: dragging from 2 to 4 in a list of 5 removes
                // the module at 2 and inserts it at 4, moving the old items at 3 and 4 to 2 and 3;
                // a drag that ends where it started changes nothing.
                if (dragFromIndex != -1 && dragFromIndex != dropIndex) {
                    // 在手指放下时记录数据的修改
                    ModuleBean module = currentModules.get(dragFromIndex);
                    currentModules.remove(dragFromIndex);
                    currentModules.add(dropIndex, module);
                    sortChanged = true;
                }
                // Reset so the next gesture records its own start position.
                dragFromIndex = -1;
                dropIndex = 0;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            }
        });
        itemTouchHelper.attachToRecyclerView(drawerList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the default bus would keep a reference to the destroyed fragment and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
        // Each resume page holder registered itself when it was created.
        if (resumeAdapter != null) {
            for (RecyclerView.ViewHolder holder : resumeAdapter.holders) {
                EventBus.getDefault().unregister(holder);
            }
        }
    }

    @Override
    public void onDragStart(ModuleViewHolder holder) {
        // 获取系统震动服务
        Vibrator vib = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        //震动70毫秒
        vib.vibrate(70);
        itemTouchHelper.startDrag(holder);
    }

    @Override
    public void onSortEnd() {
        // Also used after a successful copy or delete to close the drawer, not only when sorting
        // ends.
        drawerLayout.closeDrawers();
    }

    @Override
    public void onModulesChanged(List<ModuleBean> modules) {
        // Serializes the adapter's list to JSON; saveModules skips the request when it matches the
        // stored modules.
        saveModules(JSON.toJSONString(modules));
    }

    /**
     * The sort button toggles reorder mode and doubles as cancel, discarding unsaved drags; saving
     * goes through onNextClick instead.
     */
    private void onSortClick(View sender) {
        if (sortMode) {
            // 退出编辑模式时恢复为最初的状态
            currentModules = currentResume.allModuleBeans();
            moduleAdapter.setModules(currentModules);
        }
        sortMode = !sortMode;
        moduleAdapter.setSorting(sortMode);
        updateButtons();
        sortChanged = false;
    }

    private void onCopyClick(View sender) {
        copyResume();
    }

    /**
     * Guards run in order: login, a selected resume, then a non-zero resume id, since id 0 is
     * treated as an empty resume. On success the pager jumps to index resumes.size() - 1 of the
     * list as it stands before the reload (page 2 with 3 resumes), the drawer closes, and the list
     * is reloaded.
     */
    public void copyResume() {
        if (!checkLogin()) return;
        if (currentResume == null) return;

        if (currentResume.getResumeId() == 0) {
            DialogUtils.showAlert(getContext(), "这是一份空简历，无需复制");
            return;
        }

        DialogUtils.showConfirmDialog(getContext(), "复制简历", getString(R.string.确定要复制这份简历吗),
                false, new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        ResumeRepository.getInstance().copyResume(getContext(), currentResume, new
                                ResumeRepository.ResumeCallback() {
                                    @Override
                                    public void onResult(Boolean isSuccess) {
                                        if (isSuccess) {
                                            viewPager.setCurrentItem(resumes.size() - 1);
                                            onSortEnd();
                                            refreshResumes();
                                        }

                                    }
                                });
                    }
                });
    }

    private void onDeleteClick(View sender) {
        deleteResume();
    }

    /**
     * Same guards as copyResume. On success the drawer closes and refreshResumes picks the current
     * resume again, clearing it if the indicator selection now lies past the end.
     */
    public void deleteResume() {
        if (!checkLogin()) return;
        if (currentResume == null) return;
        if (currentResume.getResumeId() == 0) {
            DialogUtils.showAlert(getContext(), "这是一份空简历，无需删除");
            return;
        }
        DialogUtils.showConfirmDialog(getContext(), "删除简历",
                "删除后不可恢复，请慎重选择", true,
                new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        ResumeRepository.getInstance().deleteResume(getContext(), currentResume, new
                                ResumeRepository.ResumeCallback() {
                                    @Override
                                    public void onResult(Boolean isSuccess) {
                                        if (isSuccess) {
                                            onSortEnd();
                                            refreshResumes();
                                        }
                                    }
                                });
                    }
                });
    }

    private void onPreviousClick(View sender) {
        // Stops at index 0; moving the pager also fires onPageSelected, which loads the new
        // resume's modules into the drawer.
        if (currentIndex > 0) {
            currentIndex--;
            viewPager.setCurrentItem(currentIndex);
            updateIndexUi();
        }
    }

    /**
     * The next button has two roles. In sort mode it is save: it leaves sort mode and persists
     * currentModules only when a drop changed the order. Otherwise it advances one resume,
     * stopping at index resumes.size() - 1.
     */
    private void onNextClick(View sender) {
        if (sortMode) {
            sortMode = false;
            moduleAdapter.setSorting(false);
            updateButtons();
            if (sortChanged) {
                saveModules(JSON.toJSONString(currentModules));
                sortChanged = false;
            }
        } else if (currentIndex < resumes.size() - 1) {
            currentIndex++;
            viewPager.setCurrentItem(currentIndex);
            updateIndexUi();
        }
    }

    /**
     * 未登录时显示登录页
     */
    public final boolean checkLogin() {
        if (!UserSession.getInstance().hasLoggedInUser()) {
            UserSession.getInstance().openLogin(getActivity());
            return false;
        }
        return true;
    }

    /**
     * Does work only for a signed-in user. If the preference flag GetResumeFailed is set, a server
     * fetch runs first and the database read happens in its callback; otherwise the list is read
     * at once. The indicator selection then picks currentResume. Signed out, the list is emptied,
     * the pager returns to page 0 without animation, and no resume is current.
     */
    public void refreshResumes() {
        if (UserSession.getInstance().getCurrentUser() != null) {
            // 登陆之后才刷新
            if (resumes != null) {
                resumes.clear();
            }
            boolean flag = PreferenceHelper.getBoolean("GetResumeFailed", false);
            if (flag) {
                ResumeRepository.getInstance().fetchResumes(getContext(), new ResumeRepository
                        .ResumeCallback() {
                    @Override
                    public void onResult(Boolean isSuccess) {
                        if (isSuccess) {
                            resumes =
                                    DatabaseProvider.getDatabase().resumeDao().getAll();
                        } else {
                            Toast.makeText(getContext(),
                                    LocaleStrings.getString(getContext(), R.string.简历获取失败_请重新登录)
                                    , Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                resumes = DatabaseProvider.getDatabase().resumeDao().getAll();
            }
            if (resumeAdapter != null) {
                resumeAdapter.replaceResumes(resumes);
            }
            // Example: with 2 resumes, selection 2 (the slot after the last resume) is kept and
            // currentResume cleared, while selection 1 picks the second resume.
            if (pageIndicator.getSelection() >= resumes.size()) {
                pageIndicator.setSelected(resumes.size());
                setCurrentResume(null);
            } else {
                setCurrentResume(resumes.get(pageIndicator.getSelection()));
            }
        } else {
            if (resumes != null) {
                resumes.clear();
                viewPager.setCurrentItem(0, false);
            }
            if (resumeAdapter != null) {
                resumeAdapter.replaceResumes(resumes);
            }
            setCurrentResume(null);
        }
        // One dot per resume plus one, capped at MAX_RESUME_COUNT: 3 resumes give 4 dots, and 9 or
        // more give 10.
        pageIndicator.setCount(Math.min(resumes.size() + 1, MAX_RESUME_COUNT));
    }

    /**
     * Keeps currentResume, currentModules and the drawer button in step; a null resume hides the
     * drawer button and drops the working module list. moduleAdapter can still be null during the
     * first refresh in setRootView, hence the check.
     */
    public void setCurrentResume(SRResumeBean resume) {
        currentResume = resume;
        if (currentResume != null) {
            currentModules = currentResume.allModuleBeans();
            drawerBtn.setVisibility(View.VISIBLE);
            if (moduleAdapter != null) {
                moduleAdapter.setModules(currentModules);
            }
        } else {
            currentModules = null;
            drawerBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the drawer header between browse and sort layouts. In sort mode next becomes an
     * enabled save button and the title replaces the copy, delete, previous and index controls. In
     * browse mode next is enabled only when a later resume exists, and the previous mask follows
     * the enabled state updateIndexUi last set.
     */
    public final void updateButtons() {
        if (sortMode) {
            sortButton.setImageResource(R.drawable.ic_sort_cancel);
            nextButton.setImageResource(R.drawable.ic_sort_save);
            nextButton.setEnabled(true);
            nextMask.setVisibility(View.GONE);

            copyButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            previousButton.setVisibility(View.GONE);
            previousMask.setVisibility(View.GONE);
            indexText.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
        } else {
            sortButton.setImageResource(R.drawable.ic_begin_sort);
            nextButton.setImageResource(R.drawable.ic_cv_arrow_right);
            nextButton.setEnabled(currentIndex < resumes.size() - 1);
            nextMask.setVisibility(currentIndex < resumes.size() - 1 ? View.GONE :
                    View.VISIBLE);

            copyButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
            previousButton.setVisibility(View.VISIBLE);
            previousMask.setVisibility(previousButton.isEnabled() ? View.GONE : View.VISIBLE);
            indexText.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.GONE);
        }
    }

    /**
     * 添加英文简历
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddEnglishCVEvent(AddEnglishCvEvent Event) {
        viewPager.setCurrentItem(Math.min(
                resumes
                        .size(), MAX_RESUME_COUNT), true);
        if (resumes.size() >= MAX_RESUME_COUNT) {
            DialogUtils.showAlert(getContext(), getResources().getString(R.string.您的简历数量已达上限_请先删除一份不需要的简历后再试));
        }
    }

    @Override
    public void onClick(View sender) {
        // Dispatches clicks by view id; ids with no case fall through to default and do nothing.
        switch (sender.getId()) {
            case R.id.drawerBtn:
                // 打开抽屉
                drawerLayout.openDrawer(Gravity.START);
                break;
            case R.id.btn_add_resume: // 添加中文简历
            case R.id.btn_add_resume_lang: // 添加英文简历
                if (!checkLogin()) return;
                if (sender.getId() == R.id.btn_add_resume) {
                    // 当前语言是中文，按照香港和台湾的CountryCode分别创建繁体简历
                    String lang;
                    // Language zh with any country other than CN gives zh-Hant, en gives en, and
                    // everything else, including zh with CN, gives zh-Hans. Example: zh with TW
                    // gives zh-Hant.
                    if (LocaleStrings.getLanguage(getContext()).equals("zh") &&
                            !LocaleStrings.getCountry(getContext()).equals("CN")) {
                        lang = "zh-Hant";
                    } else if ((LocaleStrings.getLanguage(getContext())).equals("en")) {
                        lang = "en";
                    } else {
                        lang = "zh-Hans";
                    }
                    SRResumeBean resume = new SRResumeBean(lang);
                    saveResume(resume);
                } else {
                    DialogUtils.showConfirmDialogWithLanguage(getContext(), getString(R.string.提示), getString
                            (R.string.您正在创建一份英文简历), false, LocaleStrings
                            .getLanguage(getContext()), new
                            com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    String lang;
                                    // This button creates a resume in the other language: zh-Hans
                                    // when the app language is en, and en for any other language.
                                    if ((LocaleStrings.getLanguage(getContext())).equals("en")) {
                                        lang = "zh-Hans";
                                    } else {
                                        lang = "en";
                                    }
                                    SRResumeBean resume = new SRResumeBean(lang);
                                    saveResume(resume);
                                }
                            });
                }
                break;
            case R.id.previewBtn:
                // Reads the template list from the template.json asset and opens the one at index
                // last_sel_template (default 3), so that index must be valid for the parsed list.
                // The current pager index is stored under last_sel_resume before launch.
                String jsonString = ActivityLoader.readAsset(getContext(), "template.json");
                List<TemplateBean> templateBeans =
                        JSON.parseArray(jsonString, TemplateBean.class);
                int preIndex = PreferenceHelper.getInt("last_sel_template", 3);
                PreferenceHelper.putInt2("last_sel_resume", currentIndex);

                TemplateBean template = templateBeans.get(preIndex);
                PdfPreviewActivity.launch(getActivity(), template, preIndex);
            default:
                break;
        }
    }

    /**
     * Passes null for both the field name and its value, then reloads on success so the new resume
     * gets a page.
     */
    public final void saveResume(SRResumeBean resume) {
        ResumeRepository.getInstance().saveResume(getContext(), null,
                null, resume, new ResumeRepository.ResumeCallback() {
                    @Override
                    public void onResult(Boolean isSuccess) {
                        if (isSuccess) {
                            refreshResumes();
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAllResumeEvent(GetAllResumeEvent event) {
        refreshResumes();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent Event) {
        refreshResumes();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowDrawerEvent(ShowDrawerEvent Event) {
        drawerLayout.openDrawer(Gravity.START);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateModuleName(ModuleResumeHolder resumeEvent) {
        // 重命名后更新模块名
        moduleAdapter.setModules(resumeEvent.getResume().allModuleBeans());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateResumeEvent(ModuleLocator resumeEvent) {
        refreshResumes();
    }

    /**
     * Persists a module order given as JSON. It returns early when there is no current resume or
     * the JSON equals the resume's own serialized modules, and that comparison runs before the
     * login check, so an unchanged order costs neither a request nor a login prompt. The resume is
     * updated before the request; on failure the original JSON is written back and the adapter
     * redraws.
     */
    public final void saveModules(String current) {
        if (currentResume == null) return;

        String origin = JSON.toJSONString(currentResume.allModuleBeans());
        if (origin.equals(current)) return;

        if (!checkLogin()) return;

        currentResume.setModules(current);
        currentModules = currentResume.allModuleBeans();
        ResumeRepository.getInstance().saveResume(getContext(), "modules", current, currentResume
                , new ResumeRepository.ResumeCallback() {
                    @Override
                    public void onResult(Boolean isSuccess) {
                        if (isSuccess) {
                            moduleAdapter.setModules(currentModules);
                        } else {
                            currentResume.setModules(origin);
                            currentModules = currentResume.allModuleBeans();
                            moduleAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    public final void updateIndexUi() {
        indexText.setText(String.valueOf(currentIndex + 1));

        previousButton.setEnabled(currentIndex > 0);
        previousMask.setVisibility(previousButton.isEnabled() ? View.GONE : View.VISIBLE);
        // Next stays enabled in sort mode because it acts as save there. Example: with 3 resumes
        // at index 2 the label reads 3, previous is enabled, and next is disabled and masked
        // unless sorting.
        nextButton.setEnabled(currentIndex < (resumes.size() - 1) || sortMode);
        nextMask.setVisibility(nextButton.isEnabled() ? View.GONE : View.VISIBLE);
    }
}
