/*
 * Coroutine body that replaces the job held in an o_2's atomic reference. It takes out the
 * previous job, launches a new m_2 job in the scope passed as the first argument and hands it that
 * previous job, then tries to store the new job. It returns true when the store succeeded.
 */
package I;

import a8.d0_2;
import a8.s0;

public final class n_2 extends w6.i_2 implements F6.n_2 {
    public Object b;
    public final o_2 c;

    public n_2(o_2 sessionHolder, u6.d_2 continuation) {
        super(2, continuation);
        this.c = sessionHolder;
    }

    @Override
    public final u6.d_2 create(Object obj, u6.d_2 continuation) {
        // Keeps the first argument, the coroutine scope, in b so that invokeSuspend can launch in
        // it.
        n_2 startSessionJob = new n_2(this.c, continuation);
        startSessionJob.b = obj;
        return startSessionJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((n_2) create((a8.z_2) obj, (u6.d_2) obj2)).invokeSuspend(q6.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean compareAndSet;
        v6.a_2 coroutineSingletons = v6.a_2.COROUTINE_SUSPENDED;
        w0.c_2.p0(obj);
        // Emptying the slot atomically hands the previous job to exactly one new job. It may be
        // null if no job was stored.
        d0_2 andSet = (d0_2) this.c.a.getAndSet(null);
        s0 job = a8.B_2.v((a8.z_2) this.b, null, null, new m_2(andSet, this.c, null), 3);
        // Store the new job unless another one got there first
        do {
            compareAndSet = this.c.a.compareAndSet(null, job);
            if (compareAndSet) {
                break;
            }
        } while (this.c.a.get() == null);
        return Boolean.valueOf(compareAndSet);
    }
}
