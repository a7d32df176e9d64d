// Stand-in for Fabric API's AttachmentTarget, which Fabric injects into Entity: data attached by type.
package net.fabricmc.fabric.api.attachment.v1;

public interface AttachmentTarget {
    /** The attached value, made with the type's initializer (and attached) when there is none. */
    <A> A getAttachedOrCreate(AttachmentType<A> type);

    /** Attaches the value (null removes it) and returns the previous one. */
    <A> A setAttached(AttachmentType<A> type, A value);
}
