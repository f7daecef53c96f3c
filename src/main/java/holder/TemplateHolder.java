/*
 * Wraps one template bean, exposed through the public field and the getter.
 */
package holder;

import com.obvalia.zhinengjianli.Bean.TemplateBean;

public class TemplateHolder {
    public TemplateBean template;

    public TemplateHolder(TemplateBean template) {
        this.template = template;
    }

    public TemplateBean getTemplate() {
        return template;
    }
}
