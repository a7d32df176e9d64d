// Stand-in for Architectury's @ExpectPlatform annotation: marks a static method whose body the
// build replaces with a call to <same package>.fabric.<Class>Impl (done here by the loader
// stand-in's agent, net.fabricmc.loader.standin.ExpectPlatformStep).
package dev.architectury.injectables.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface ExpectPlatform {
}
