/*
 * Pairs a resume with a module type name and finds where that type sits among the resume's
 * modules.
 */
package holder;

import com.obvalia.zhinengjianli.Bean.ModuleBean;
import com.obvalia.zhinengjianli.Bean.SRResumeBean;

public class ModuleLocator {
    public SRResumeBean resume;
    public String moduleType;

    public ModuleLocator() {
    }

    /**
     * Scans the resume's modules in order and returns the index of the first whose type equals
     * moduleType, or -1 if none match. The resume must be set first.
     */
    public int indexOfModule() {
        for (int i = 0; i < resume.allModuleBeans().size(); i++) {
            ModuleBean moduleBean = resume.allModuleBeans().get(i);
            if (moduleBean.getType().equals(moduleType)) {
                return i;
            }
        }
        return -1;
    }

    public SRResumeBean getResume() {
        return resume;
    }

    public ModuleLocator(SRResumeBean resume, String moduleType) {
        this.resume = resume;
        this.moduleType = moduleType;
    }
}
