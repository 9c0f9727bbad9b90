/*
 * Mutable bundle of o33 and rt3 objects plus timing flags, all allocated once in the constructor
 * and then updated in place. reset restores the starting values, and getMatrixArray flattens
 * transform into a shared 16-entry array. applyForce, applyTorque and integrate combine fields
 * through o33 and rotation calls that write into preallocated fields. Only reset and
 * getMatrixArray are synchronized on the instance.
 */
package app.lens2;

public class PhysicsState
{
    public long time;
    public o33 transform;
    public o33 velocity;
    public o33 force;
    public o33 mass;
    public o33 damping;
    public o33 stiffness;
    public o33 inertia;
    public o33 friction;
    public o33 drag;
    public rt3 position;
    public rt3 velocityVec;
    public rt3 temp;
    public rt3 acceleration;
    public rt3 angularVelocity;
    public rt3 gravity;
    public rt3 up;
    public final rt3 scratch;
    public boolean locked;
    public boolean changed;
    public double deltaTime;
    public double elapsed;
    public boolean paused;
    public boolean initialized;
    public o33 scratchA;
    public o33 scratchB;
    public o33 scratchC;
    public o33 scratchD;
    public o33 scratchE;
    public o33 scratchF;
    public o33 scratchG;
    public rt3 vectorH;
    public rt3 vectorI;
    public rt3 vectorJ;
    public rt3 vectorK;
    public rt3 vectorL;
    public rt3 vectorM;
    public rt3 vectorN;
    public rt3 vectorO;
    public o33 matrixP;
    public o33 matrixQ;
    public o33 matrixR;
    public o33 matrixS;
    public o33 matrixT;
    public o33 matrixU;
    public o33 matrixV;
    public o33 matrixW;
    public o33 matrixX;
    public int count;
    public double[] matrixArray;
    public float scale;
    public l9.r_2 rotation;
    
    public synchronized double[] getMatrixArray() {
        final o33 transform = this.transform;
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 3; ++j) {
                // Entry (i, j) of transform lands at index j * 4 + i, so (1, 2) goes to index 9.
                // The fourth row and column are then zeroed, except index 15, which is set to 1.
                this.matrixArray[j * 4 + i] = transform.d(i, j);
            }
        }
        this.matrixArray[11] = 0.0;
        this.matrixArray[7] = 0.0;
        this.matrixArray[3] = 0.0;
        this.matrixArray[14] = 0.0;
        this.matrixArray[13] = 0.0;
        this.matrixArray[12] = 0.0;
        this.matrixArray[15] = 1.0;
        // The same array is returned on every call, so a caller holding it sees later calls
        // overwrite it.
        return this.matrixArray;
    }
    
    public PhysicsState() {
        // Every object has to exist before the reset call at the end, because reset calls methods
        // on many of them.
        this.matrixArray = new double[16];
        this.rotation = new l9.r_2();
        this.transform = new o33(4);
        this.velocity = new o33(4);
        this.force = new o33(4);
        this.mass = new o33(4);
        this.damping = new o33(4);
        this.stiffness = new o33(4);
        this.inertia = new o33(4);
        this.friction = new o33(4);
        this.drag = new o33(4);
        this.position = new rt3();
        this.velocityVec = new rt3();
        this.temp = new rt3();
        this.acceleration = new rt3();
        this.angularVelocity = new rt3();
        this.gravity = new rt3();
        this.up = new rt3();
        this.scratch = new rt3();
        this.deltaTime = 0.0;
        this.elapsed = 0.0;
        this.paused = false;
        this.initialized = true;
        this.scratchA = new o33(4);
        this.scratchB = new o33(4);
        this.scratchC = new o33(4);
        this.scratchD = new o33(4);
        this.scratchE = new o33(4);
        this.scratchF = new o33(4);
        this.scratchG = new o33(4);
        this.vectorH = new rt3();
        this.vectorI = new rt3();
        this.vectorJ = new rt3();
        this.vectorK = new rt3();
        this.vectorL = new rt3();
        this.vectorM = new rt3();
        this.vectorN = new rt3();
        this.vectorO = new rt3();
        this.matrixP = new o33(4);
        this.matrixQ = new o33(4);
        this.matrixR = new o33(4);
        this.matrixS = new o33(4);
        this.matrixT = new o33(4);
        this.matrixU = new o33(4);
        this.matrixV = new o33(4);
        this.matrixW = new o33(4);
        this.matrixX = new o33(4);
        this.reset();
    }
    
    public final void applyForce(final o33 matrix, final rt3 vector3) {
        // applyForce and applyTorque differ only in using gravity with matrixW versus up with
        // matrixX. Both write temp, so each call replaces temp's value.
        o33.S(matrix, this.gravity, this.temp);
        this.rotation.e(this.temp, this.velocityVec, this.matrixW);
        this.rotation.a(this.matrixW, vector3);
    }
    
    public final void applyTorque(final o33 matrix, final rt3 vector3) {
        o33.S(matrix, this.up, this.temp);
        this.rotation.e(this.temp, this.velocityVec, this.matrixX);
        this.rotation.a(this.matrixX, vector3);
    }
    
    public synchronized void reset() {
        // reset sets time, changed and locked, but leaves deltaTime, elapsed, paused, initialized,
        // count and scale as they are.
        this.time = 0L;
        this.transform.a_7();
        this.velocity.a_7();
        this.force.b_7();
        // force, mass, damping and stiffness each get b_7 before their F call, while inertia,
        // friction and drag get b_7 only.
        this.force.F(25.0);
        this.mass.b_7();
        this.mass.F(1.0);
        this.damping.b_7();
        this.damping.F(0.0625);
        this.stiffness.b_7();
        this.stiffness.F(0.5625);
        this.inertia.b_7();
        this.friction.b_7();
        this.drag.b_7();
        this.position.j();
        this.velocityVec.j();
        this.temp.j();
        this.acceleration.j();
        this.angularVelocity.j();
        // gravity starts as (0, 0, 9.81) and up as (0, 1, 0); applyForce and applyTorque read
        // these values.
        this.gravity.d(0.0, 0.0, 9.81);
        this.up.d(0.0, 1.0, 0.0);
        this.changed = false;
        this.locked = false;
    }
    
    public final void integrate() {
        // matrixU and matrixV carry values between the steps, and force is the last argument of
        // the second o33.e0 call; velocity then gets a_7, as it does in reset.
        this.velocity.h0(this.matrixU);
        o33.e0(this.force, this.matrixU, this.matrixV);
        o33.e0(this.velocity, this.matrixV, this.force);
        this.velocity.a_7();
    }
}
