/*
 * Pairs a resume with a module name. The name is final, while the resume field can be replaced
 * later.
 */
package holder;

import com.obvalia.zhinengjianli.Bean.SRResumeBean;

public class ModuleResumeHolder {
    public SRResumeBean resume;
    public final String moduleName;

    public ModuleResumeHolder(SRResumeBean resume, String moduleName) {
        this.resume = resume;
        this.moduleName = moduleName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public SRResumeBean getResume() {
        return resume;
    }
}
