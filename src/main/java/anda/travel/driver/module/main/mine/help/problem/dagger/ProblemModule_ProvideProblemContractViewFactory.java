/*
 * Wraps a ProblemModule as a provider of its view, and checks on every request that the module did
 * not return null.
 */
package anda.travel.driver.module.main.mine.help.problem.dagger;

import anda.travel.driver.module.main.mine.help.problem.ProblemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProblemModule_ProvideProblemContractViewFactory implements Factory {
    private final ProblemModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public ProblemModule_ProvideProblemContractViewFactory(ProblemModule module) {
        assert module != null;
        this.module = module;
    }

    public ProblemContract.View provideView() {
        // A null from the module's provideView becomes a NullPointerException with this message at
        // injection time, instead of being passed on to the consumer.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProblemContract.View> create(ProblemModule module) {
        return new ProblemModule_ProvideProblemContractViewFactory(module);
    }
}
