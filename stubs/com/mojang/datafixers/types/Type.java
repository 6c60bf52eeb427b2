// Stand-in for DataFixerUpper's Type, here only the data type BlockEntityType.Builder takes.
package com.mojang.datafixers.types;

public abstract class Type<A> {}
