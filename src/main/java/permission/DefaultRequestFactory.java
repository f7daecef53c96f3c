package permission;

import api.RequestFactory;
import source.RequestSource;

public class DefaultRequestFactory implements RequestFactory.BuilderFactory {


    @Override
    public RequestBuilder newBuilder(RequestSource host) {
        // Each call creates a new builder, so settings never carry over between requests.
        return new DefaultRequestBuilder(host);
    }
}
