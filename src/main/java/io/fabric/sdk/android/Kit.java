/*
 * Forms the base of a kit. The constructor creates its initialization task and reads its DependsOn
 * annotation. injectParameters then supplies the context, callback, id manager and Fabric, and
 * initialize runs the task on Fabric's executor. compareTo orders kits so that a kit comes after
 * any kit it lists in DependsOn, and unannotated kits come before annotated ones.
 */
package io.fabric.sdk.android;

import android.content.Context;

import io.fabric.sdk.android.services.common.IdManager;
import io.fabric.sdk.android.services.concurrency.DependsOn;

import java.io.File;

public abstract class Kit<Result> implements Comparable {
    public InitializationTask<Result> initializationTask;
    public Context d;
    public IdManager f;
    public InitializationCallback<Result> e_4;
    public Fabric fabric;
    /**
     * Null when the subclass has no DependsOn annotation; j() tests exactly this.
     */
    public final DependsOn g;

    public Kit() {
        this.initializationTask = new InitializationTask<>(this);
        // The annotation is read once per instance, so containsAnnotatedDependency and compareTo
        // need no further reflection.
        this.g = getClass().getAnnotation(DependsOn.class);
    }

    public void l() {
    }

    public abstract Result doInBackground();

    public void m() {
    }

    public boolean n() {
        return true;
    }

    public void injectParameters(Context paramContext, Fabric paramFabricKitInfo, InitializationCallback<Result> paramFabricKitCallback, IdManager paramFabricKitsManager) {
        this.fabric = paramFabricKitInfo;
        // The context given to the kit is wrapped with this kit's identifier and its getPath
        // value.
        this.d = new FabricContext(paramContext, getIdentifier(), getPath());
        this.e_4 = paramFabricKitCallback;
        this.f = paramFabricKitsManager;
    }

    /**
     * True only when this class is annotated and one of its listed classes is the same as, or a
     * supertype of, the other object's class.
     */
    public boolean containsAnnotatedDependency(Kit paramFabricKitBase)
    {
        if (this.j())
        {
            Class[] arrayOfClass = this.g.value();
            int i = arrayOfClass.length;
            for (int j = 0; j < i; ++j)
            {
                Class localClass = arrayOfClass[j];
                // isAssignableFrom lets a listed superclass or interface match any kit that
                // extends or implements it.
                if (localClass.isAssignableFrom(paramFabricKitBase.getClass()))
                {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean j()
    {
        return this.g != null;
    }

    public abstract String getIdentifier();

    public abstract String getVersion();

    public String getPath()
    {
        // With getIdentifier() returning "x", this gives ".Fabric/x" where the file separator is "/".
        return new StringBuilder().append(".Fabric").append(File.separator).append(this.getIdentifier()).toString();
    }

    @Override
    public int compareTo(Object object)
    {
        // Worked cases: if this kit lists the other, the result is 1; if the other lists this, -1.
        // With no link either way, annotated against unannotated gives 1 and the reverse gives -1.
        // Two annotated or two unannotated kits with no link give 0.
        Kit fabricKitBase = (Kit)object;
        boolean dependsOnOther = this.containsAnnotatedDependency(fabricKitBase);
        if (!dependsOnOther)
        {
            boolean otherDependsOnThis = fabricKitBase.containsAnnotatedDependency(this);
            if (!otherDependsOnThis)
            {
                boolean annotated = this.j();
                if (annotated)
                {
                    boolean otherAnnotated = fabricKitBase.j();
                    if (!otherAnnotated)
                    {
                        return 1;
                    }
                }
            }
            else
            {
                return -1;
            }
            boolean isAnnotated = this.j();
            if (!isAnnotated)
            {
                boolean otherIsAnnotated = fabricKitBase.j();
                if (otherIsAnnotated)
                {
                    return -1;
                }
            }
            return 0;
        }
        else
        {
            return 1;
        }
    }

    public final void initialize()
    {
        // fabric stays null until injectParameters runs, so that call must come first.
        this.initializationTask.executeOnExecutor(this.fabric.executor, new Void[]{(Void)null});
    }
}
