/*
 * Adapts producer callbacks onto a ProducerDataSource, writing results, failures and progress into
 * it and telling the request listener of success or failure only when the source accepts the
 * change.
 */
package app.datasource;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.references.CloseableReference;

import producers.AbstractConsumer;
import producers.RequestContext;

public class ResultConsumer extends AbstractConsumer<Object> {
    public final ProducerDataSource dataSource;

    public ResultConsumer(ProducerDataSource producerDataSource) {
        super();
        this.dataSource = producerDataSource;
    }

    @Override
    public void onCancellation() {
        ProducerDataSource source = dataSource;
        synchronized (source) {
            // The check runs while holding the data source's lock.
            Preconditions.d(source.j());
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        ProducerDataSource source = dataSource;
        // The listener is told only when setFailure returns true.
        if (source.setFailure(throwable, source.context.getExtras())) {
            source.listener.onRequestFailure(source.context, throwable);
        }
    }

    @Override
    public void onNewResult(Object result, int status) {
        ProducerDataSource source = dataSource;
        RequestContext context = source.context;
        // Any ProducerDataSource other than CloseableProducerDataSource makes this cast throw.
        CloseableProducerDataSource closeableSource = (CloseableProducerDataSource) source;
        // The source stores its own clone, leaving the producer's reference to the producer; a
        // null result stays null.
        CloseableReference ref = CloseableReference.cloneOrNull((CloseableReference) result);
        boolean isLast = AbstractConsumer.isLastResult(status);
        // An intermediate result is stored silently; a last result fires onRequestSuccess only if
        // setResult returns true.
        if (closeableSource.setResult(ref, isLast, context.getExtras()) && isLast) {
            closeableSource.listener.onRequestSuccess(closeableSource.context);
        }
    }

    @Override
    public void onProgressUpdate(float progress) {
        dataSource.setProgress(progress);
    }
}
