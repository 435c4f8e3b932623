// Stand-in for DataFixerUpper's DynamicOps (com.mojang.serialization), plain: a marker; JSON is the only format.
package com.mojang.serialization;

public interface DynamicOps<T> {}
