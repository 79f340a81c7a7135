package app.billing;

/** The plan as the paywall's default-plan lookup reads it: its id and billing period. */
public abstract class SubscriptionPlan {
    public final String planId;
    public final String period;

    protected SubscriptionPlan(String planId, String period) {
        this.planId = planId;
        this.period = period;
    }
}
