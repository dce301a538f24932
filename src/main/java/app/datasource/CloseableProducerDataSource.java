/*
 * Producer-backed data source whose results are CloseableReferences: each read returns a clone,
 * and a discarded result is closed.
 */
package app.datasource;

import producers.ImageProducer;
import producers.RequestContext;

import com.facebook.common.references.CloseableReference;

import image.logging.RequestListener;

public class CloseableProducerDataSource<T> extends ProducerDataSource {
    public CloseableProducerDataSource(ImageProducer producer, RequestContext requestContext, RequestListener requestListener) {
        super(producer, requestContext, requestListener);
    }

    @Override
    public Object getResult() {
        // The caller owns the clone and must close it; a null stored result yields null.
        return CloseableReference.cloneOrNull((CloseableReference) super.getResult());
    }

    @Override
    public void closeResult(Object result) {
        CloseableReference ref = (CloseableReference) result;
        Class<CloseableReference> tag = CloseableReference.TAG;
        ref.close();
    }
}
