/*
 * Starts an image request from the constructor. It keeps the request context and listener, seeds
 * its extras from the context, reports the start, and hands the producer a ResultConsumer that
 * writes results back into this source. Closing it may report cancellation and cancel the context.
 */
package app.datasource;

import producers.ImageConsumer;
import producers.ImageProducer;
import producers.RequestContext;

import com.facebook.datasource.AbstractDataSource;

import image.logging.RequestListener;

import util.singleton.DefaultHolder;

public abstract class ProducerDataSource<T> extends AbstractDataSource<T> {
    public final RequestContext context;
    public final RequestListener listener;

    public ProducerDataSource(ImageProducer<T> producer, RequestContext requestContext, RequestListener requestListener) {
        DefaultHolder.isAvailable();
        this.context = requestContext;
        this.listener = requestListener;
        // the data source starts out with the extras of the request context
        a = requestContext.extras;
        DefaultHolder.isAvailable();
        // Called before produce, so the start event precedes any callback the producer makes
        // during produce.
        requestListener.onRequestStart(requestContext);
        DefaultHolder.isAvailable();
        DefaultHolder.isAvailable();
        producer.produce((ImageConsumer<T>) new ResultConsumer(this), requestContext);
        DefaultHolder.isAvailable();
        DefaultHolder.isAvailable();
    }

    @Override
    public boolean close() {
        if (!super.close()) {
            return false;
        }
        // Reached only when super.close() returned true; the listener hears of the cancellation
        // before the context is cancelled.
        if (!a()) {
            RequestListener requestListener = this.listener;
            RequestContext requestContext = this.context;
            requestListener.onRequestCancellation(requestContext);
            requestContext.cancel();
        }
        return true;
    }
}
