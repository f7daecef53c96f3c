/*
 * Factory that creates a new RationaleRequestBuilder for every host it is given.
 */
package permission;

import api.RequestFactory;
import com.yanzhenjie.permission.source.Source;

public class RationaleRequestFactory implements RequestFactory.BuilderFactory {

    @Override
    public RequestBuilder newBuilder(Source host) {
        return new RationaleRequestBuilder(host);
    }
}
