// Stand-in for Mojang DataFixerUpper's Type: a data-fixer type, only passed (as null) to BlockEntityType.Builder.build.
package com.mojang.datafixers.types;

public interface Type<A> {
}
