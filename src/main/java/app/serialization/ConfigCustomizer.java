/*
 * Routes one argument to one fixed action chosen by kind, so a single class can stand for many
 * different single-argument callbacks. kind is set once in the constructor and read on every
 * accept call. The argument is cast to the type the chosen case expects, so a mismatched kind and
 * argument throws ClassCastException before any action runs. No state is kept between calls.
 */
package app.serialization;

import app.mapping.entries.NamingStrategy;

import com.anthropic.core.ObjectMappers;
import com.anthropic.helpers.BetaMessageThread;
import com.anthropic.helpers.BetaMessageThreadAsync;
import com.anthropic.models.beta.messages.ThreadSendParams;
import com.anthropic.models.beta.messages.ToolRunnerCreateParams;
import com.fasterxml.jackson.databind.cfg.MutableCoercionConfig;

/**
 * Dispatches by an int tag to one of several fixed actions on the given argument.
 */
public final class ConfigCustomizer implements java.util.function.Consumer {

    /**
     * Selects the case in accept. Values 0 through 15 each have their own case, and any other
     * value, negatives included, falls to the default branch.
     */
    public final int kind;

    public ConfigCustomizer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object arg) {
        switch (kind) {
            // The argument must be a FileTooLargeException; finish is called on it and nothing
            // else happens.
            case 0:
                ((FileTooLargeException) arg).finish();
                return;
            case 1: {
                NamingStrategy context = (NamingStrategy) arg;
                // The result of getClass is discarded. The call only makes a null argument throw
                // NullPointerException, so for a non-null NamingStrategy this case has no effect.
                context.getClass();
                return;
            }
            case 2: {
                ProcessorBase context = (ProcessorBase) arg;
                // Same non-null check as case 1, applied to a ProcessorBase.
                context.getClass();
                return;
            }
            // Cases 3 through 11 each hand the same MutableCoercionConfig argument to a different
            // static method of ObjectMappers.
            case 3:
                ObjectMappers.a((MutableCoercionConfig) arg);
                return;
            case 4:
                ObjectMappers.f((MutableCoercionConfig) arg);
                return;
            case 5:
                ObjectMappers.b((MutableCoercionConfig) arg);
                return;
            case 6:
                ObjectMappers.h((MutableCoercionConfig) arg);
                return;
            case 7:
                ObjectMappers.g((MutableCoercionConfig) arg);
                return;
            case 8:
                ObjectMappers.c((MutableCoercionConfig) arg);
                return;
            case 9:
                ObjectMappers.d((MutableCoercionConfig) arg);
                return;
            case 10:
                ObjectMappers.i((MutableCoercionConfig) arg);
                return;
            case 11:
                ObjectMappers.e((MutableCoercionConfig) arg);
                return;
            // Cases 12 through 15 and the default take request builders instead: case 12 takes a
            // ToolRunnerCreateParams.Builder, and the rest take a ThreadSendParams.Builder.
            case 12:
                BetaMessageThread.d((ToolRunnerCreateParams.Builder) arg);
                return;
            case 13:
                BetaMessageThread.i((ThreadSendParams.Builder) arg);
                return;
            case 14:
                BetaMessageThread.g((ThreadSendParams.Builder) arg);
                return;
            case 15:
                BetaMessageThreadAsync.l((ThreadSendParams.Builder) arg);
                return;
            default:
                BetaMessageThreadAsync.m((ThreadSendParams.Builder) arg);
                return;
        }
    }
}
