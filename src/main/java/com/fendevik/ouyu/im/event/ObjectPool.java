package com.fendevik.ouyu.im.event;

/**
 * A fixed number of reusable objects: the subclass makes the slots and each new object.
 */
public abstract class ObjectPool<T extends PoolableObject> {
    protected final T[] freeObjects;

    public ObjectPool(int maxObjs) {
        freeObjects = createObjPool(maxObjs);
    }

    protected abstract T[] createObjPool(int maxObjs);

    protected abstract T createNewObj();
}
