package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the locals of SharedEventFlow.collect (collector, slot, job, value) across suspension
 * points.
 */
public final class FlowContinuation extends ContinuationImpl {
    public SharedEventFlow flow;
    public SuspendCollector collector;
    public CollectorSlot slot;
    public CollectorJob job;
    public Object value;
    public Object result;
    public int label;
    public final SharedEventFlow this$0;

    public FlowContinuation(SharedEventFlow owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells collect it is resuming; the null argument is ignored because the
        // collector comes from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
