/*
 * Builds the rows for one exam entry: the header at 0, three text inputs at 1 to 3, one click row
 * per course, and a final add-course row. Typed values live in the ItemBeans of itemData. Courses
 * live in the separate courses list, which the editor popup changes through onItemClicked, onSave
 * and onDelete, each change calling reloadData. checkInputComplete copies both into the ExamBean,
 * so the activity saves only after it returns true. Row order is fixed by generateData, and
 * validation, view types and backgrounds all depend on it.
 */
package exam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.Bean.ExamBean;
import com.obvalia.zhinengjianli.Bean.ExamCourseBean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfo.EditBasicInfoAdapter.ItemBean;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfoHolder;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditModuleBaseAdapter;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.ModuleHeaderHolder;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.TextInputHolder;
import com.obvalia.zhinengjianli.Tab.Resume.ResumeTabBaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.util2.AppHelper;
import resume2.ResumeItemEditor;

/**
 * 报考信息编辑适配器. School, major and total score are typed; each course is a row (label = course
 * name, value = score) that opens the bottom course editor, and the last row adds a course. The
 * courses are kept here until the activity saves.
 */
public class ExamEditAdapter extends EditModuleBaseAdapter
        implements TextInputHolder.OnItemClickedListener, ResumeItemEditor.EditorListener {
    /**
     * The bean being edited; generateData tolerates null, but checkInputComplete writes into it,
     * so it must be set by then.
     */
    public ExamBean exam;
    /**
     * Working copy of the bean's courses; edits stay here until checkInputComplete hands the bean
     * a fresh copy.
     */
    public List<ExamCourseBean> courses = new ArrayList<>();
    /**
     * Created on the first course click and reused for later ones.
     */
    public ResumeItemEditor editor;
    /** The course open in the editor, or null when a new one is being added. */
    public ExamCourseBean editingCourse;

    public ExamEditAdapter(Context context, ExamBean exam, String moduleName) {
        this.exam = exam;
        this.moduleName = moduleName;
        // The context must be a ResumeTabBaseActivity, and a View.OnClickListener for the header.
        this.activity = (ResumeTabBaseActivity) context;
        this.hintSource = R.string.填写合适的内容;
        if (exam != null && exam.getCourses() != null) {
            // Copies the elements into a new list, so adding or removing rows here leaves the
            // bean's own list untouched until saving.
            courses.addAll(exam.getCourses());
        }
        generateData();
    }

    /**
     * School, major and total score are required; courses are not. The total score row carries
     * the 分 suffix while unfocused (TextInputHolder), so the suffix alone counts as empty.
     */
    @Override
    public boolean checkInputComplete() {
        // Indices 1 to 3 are school, major and total score in the order generateData adds them;
        // course rows are not checked.
        for (int i = 1; i <= 3; i++) {
            ItemBean item = itemData.get(i);
            // With the suffix "分", "650分" becomes "650" and passes, while "分" alone becomes "" and
            // fails.
            String value = item.value == null ? null : item.value.replace(jl_getResources(R.string._分), "").trim();
            if (AppHelper.isEmptyString(value)) {
                Toast.makeText(activity, "'" + item.label + "' " + jl_getResources(R.string.还没有填写), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // Stores the raw row values, so a total score keeps its suffix if it has one; the stripped
        // form is used only for the check.
        exam.setSchoolName(itemData.get(1).value);
        exam.setMajor(itemData.get(2).value);
        exam.setTotalScore(itemData.get(3).value);
        // Never null: the resume list iterates the courses.
        exam.setCourses(new ArrayList<>(courses));
        return true;
    }

    /**
     * Rebuilding keeps what was typed into the first rows, so adding a course does not lose it.
     */
    @Override
    public void generateData() {
        super.generateData();
        String schoolName = null;
        String major = null;
        String totalScore = null;
        // When itemData already holds the input rows from an earlier build, the typed values win
        // over the bean; otherwise the bean's stored values seed the rows.
        if (itemData.size() > 3) {
            schoolName = itemData.get(1).value;
            major = itemData.get(2).value;
            totalScore = itemData.get(3).value;
        } else if (exam != null) {
            schoolName = exam.getSchoolName();
            major = exam.getMajor();
            totalScore = exam.getTotalScore();
        }
        List<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean(null, moduleName, jl_getResources(hintSource)));
        list.add(new ItemBean(jl_getResources(R.string.学校名称), schoolName, jl_getResources(R.string.请输入学校名称)));
        list.add(new ItemBean(jl_getResources(R.string.专业), major, jl_getResources(R.string.请输入所学专业)));
        list.add(new ItemBean(jl_getResources(R.string.初试成绩总分), totalScore, jl_getResources(R.string.请输入考试成绩)));
        for (ExamCourseBean course : courses) {
            // Not editable, so these become click rows (type 2); the label is the course name,
            // which onItemClicked matches on.
            list.add(new ItemBean(course.getName(), course.getScore(), null, false));
        }
        // The add row is always last, and onItemClicked tells it apart by comparing labels with
        // the last row.
        list.add(new ItemBean(jl_getResources(R.string.课程名称), null, jl_getResources(R.string.请输入课程名称), false));
        itemData = list;
    }

    @Override
    public int getItemCount() {
        return itemData.size();
    }

    /**
     * 0 - 模块标题, 1 - 输入框, 2 - 课程 / 添加课程.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        // Input rows are the editable ones at 1 to 3; course rows and the add row are not
        // editable.
        return itemData.get(position).editable ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemBean item = itemData.get(position);
        switch (holder.getItemViewType()) {
            case 0:
                ModuleHeaderHolder header = (ModuleHeaderHolder) holder;
                header.setTitle(item.value);
                header.setHint(item.hint);
                break;
            case 1:
                TextInputHolder inputHolder = (TextInputHolder) holder;
                inputHolder.bind(item);
                // Only row 1 gets the rounded top; input rows are never last because the add row
                // always follows.
                inputHolder.itemView.setBackgroundResource(position == 1 ? R.drawable.bg_radius_top : R.color.white);
                break;
            default:
                BasicInfoHolder courseHolder = (BasicInfoHolder) holder;
                courseHolder.bindItem(item);
                // Only the add-course row is last, so it alone gets the rounded bottom.
                courseHolder.itemView.setBackgroundResource(position == itemData.size() - 1 ? R.drawable.bg_radius_bottom : R.color.white);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.module_name_editor, parent, false);
            // Casting fails with ClassCastException unless the activity implements
            // View.OnClickListener.
            return new ModuleHeaderHolder(view, hintSource, (View.OnClickListener) activity);
        } else if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_module_item, parent, false);
            return new TextInputHolder(view, this);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_module_click_item, parent, false);
            return new BasicInfoHolder(view, this);
        }
    }

    /**
     * A course row opens its course for editing (with the delete bar); the last row adds one.
     */
    @Override
    public void onItemClicked(String label) {
        if (editor == null) {
            editor = new ResumeItemEditor(activity, this, "报考信息");
        }
        editingCourse = null;
        // The add row leaves editingCourse null. Otherwise the first course whose name equals the
        // label is opened, so with two courses of the same name the earlier one is edited.
        if (!label.equals(itemData.get(itemData.size() - 1).label)) {
            for (ExamCourseBean course : courses) {
                if (label.equals(course.getName())) {
                    editingCourse = course;
                    break;
                }
            }
        }
        editor.show();
        // Edit mode shows the delete bar and fills in the values; add mode clears both fields and
        // hides the bar.
        if (editingCourse != null) {
            editor.setNameValue(editingCourse.getName());
            editor.setDetailValue(editingCourse.getScore());
            editor.setTopTitle(jl_getResources(R.string.编辑) + moduleName);
            editor.setBottomBarVisible(true);
            editor.setBottomSaveBtnTitle(jl_getResources(R.string.保存));
        } else {
            editor.setNameValue(null);
            editor.setDetailValue(null);
            editor.setTopTitle(jl_getResources(R.string.添加) + moduleName);
            editor.setBottomBarVisible(false);
            editor.setBottomSaveBtnTitle(jl_getResources(R.string.添加));
        }
    }

    @Override
    public void onSave() {
        // Values are trimmed, so input of only spaces counts as empty and is rejected with a
        // toast.
        String name = editor.getNameValue().trim();
        String score = editor.getDetailValue().trim();
        if (name.length() == 0) {
            Toast.makeText(activity, jl_getResources(R.string.请输入课程名称), Toast.LENGTH_SHORT).show();
            return;
        }
        if (score.length() == 0) {
            Toast.makeText(activity, jl_getResources(R.string.请输入考试成绩), Toast.LENGTH_SHORT).show();
            return;
        }
        // A new course is appended, so after reloadData it appears just above the add row.
        ExamCourseBean course = editingCourse;
        if (course == null) {
            course = new ExamCourseBean();
            courses.add(course);
        }
        course.setName(name);
        course.setScore(score);
        editor.dismiss();
        // Marks the activity's resume as changed.
        activity.hasEditedInfo = true;
        reloadData();
    }

    @Override
    public void onDelete() {
        // Null in add mode, where the delete bar is hidden, so then only the editor closes.
        if (editingCourse != null) {
            courses.remove(editingCourse);
            activity.hasEditedInfo = true;
            reloadData();
        }
        editor.dismiss();
    }
}
