package unnamed

// The names the files give the DI library's types.
typealias InstanceProvider<T> = javax.inject.Provider<T>
typealias pa1<T> = javax.inject.Provider<T>
typealias NullChecks = dagger.internal.Preconditions
typealias ProvisionChecks = dagger.internal.Preconditions
