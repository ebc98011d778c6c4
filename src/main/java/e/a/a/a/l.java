package e.a.a.a;

import android.content.Context;

import e.a.a.a.p.b.s;

import java.io.File;

public abstract class l<Result> implements Comparable {
    public k<Result> c_4;
    public Context d;
    public s f;
    public i<Result> e_4;
    public f_2 b;
    /**
     * Null when the subclass has no e_2 annotation; j() tests exactly this.
     */
    public final e.a.a.a.p.c.e_2 g;

    public l() {
        this.c_4 = new k<>(this);
        this.g = getClass().getAnnotation(e.a.a.a.p.c.e_2.class);
    }

    public void l() {
    }

    public abstract Result a();

    public void m() {
    }

    public boolean n() {
        return true;
    }

    public void a(Context paramContext, f_2 paramFabricKitInfo, i<Result> paramFabricKitCallback, s paramFabricKitsManager) {
        this.b = paramFabricKitInfo;
        this.d = new g(paramContext, g(), h());
        this.e_4 = paramFabricKitCallback;
        this.f = paramFabricKitsManager;
    }

    /**
     * True only when this class is annotated and one of its listed classes is the same as, or a
     * supertype of, the other object's class.
     */
    public boolean a(l paramFabricKitBase)
    {
        if (this.j())
        {
            Class[] arrayOfClass = this.g.value();
            int i = arrayOfClass.length;
            for (int j = 0; j < i; ++j)
            {
                Class localClass = arrayOfClass[j];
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

    public abstract String g();

    public abstract String i();

    public String h()
    {
        // With g() returning "x", this gives ".Fabric/x" where the file separator is "/".
        return new StringBuilder().append(".Fabric").append(File.separator).append(this.g()).toString();
    }

    @Override
    public int compareTo(Object object)
    {
        l fabricKitBase = (l)object;
        boolean dependsOnOther = this.a(fabricKitBase);
        if (!dependsOnOther)
        {
            boolean otherDependsOnThis = fabricKitBase.a(this);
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

    public final void k()
    {
        this.c_4.a(this.b.c, new Void[]{(Void)null});
    }
}
