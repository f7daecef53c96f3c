/*
 * Runs Runnable tasks on a one-second tick: a java.util.Timer calls onTick, which counts ticks and
 * walks the shared queue, running each task whose next run tick has been reached. One-time tasks
 * leave the queue once run; repeating ones stay and move interval ticks ahead. schedule2 also
 * starts the timer, addTask does not, and clearTasks stops it before emptying the queue; tickCount
 * is never reset.
 */
package taskqueue;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TaskScheduler
{
    //单一实例
    public static final TaskScheduler INSTANCE=new TaskScheduler();

    //获取单一实例
    public static TaskScheduler getInstance()
    {
        return INSTANCE;
    }

    //任务队列
    public ConcurrentLinkedQueue<Task> tasks=new ConcurrentLinkedQueue<>();

    //定时器时钟
    public Timer timer;

    //滴答时间计时器
    public long tickCount=0;


    //由定时器线程调用，推进一个滴答
    public static void dispatchTick(TaskScheduler scheduler) {
        scheduler.onTick();
    }

    //启动定时器
    public final synchronized void startTimer() {
        // Repeat calls return here, so a second Timer is not made until stopTimer clears the
        // field.
        if(timer!=null) return;
        timer=new Timer();
        // The first tick fires at once, then every 1000 ms. Actions run on the Timer's thread, and
        // executeAt catches a runtime exception thrown by one.
        timer.schedule(new TimerTask(){
            @Override public void run() { dispatchTick(TaskScheduler.this); }
        }, 0, 1000);
    }

    //关闭定时器
    public final synchronized void stopTimer() {
        if(timer!=null) timer.cancel();
        timer=null;
    }

    //滴答时间：自增一个单位
    public final void onTick() {
        // The count rises before tasks are checked, so a nextRunTime equal to the old tickCount is
        // reached on this tick.
        tickCount++;
        runDueTasks();
    }

    //添加任务并启动定时器
    public void schedule2(Task task){
        // nextRunTime is left untouched, so a new task with the default 0 runs on the first tick;
        // unlike addTask, the same task can be queued twice.
        if(task==null) return;
        this.tasks.add(task);
        this.startTimer();
    }

    //移除所有任务并关闭定时器
    public synchronized void clearTasks()
    {
        this.stopTimer();
        this.tasks.clear();
    }

    //检查是否含有指定标签的任务
    public boolean hasTask(String label)
    {
        for(Task t:this.tasks){
            if(label==null&&t.label==null||label!=null&&t.label!=null&&t.label.equals(label)){
                return true;
            }
        }
        return false;
    }

    //执行到期任务
    public final void runDueTasks()
    {
        //执行并移除到期的任务
        for(Task task:this.tasks){
            // Running first matters: executeAt resets a one-time task's nextRunTime to 0, so isDue
            // then reports it and it is removed in this same pass; the concurrent queue allows
            // removal during iteration.
            processTask(task);
            boolean due=Task.isDue(task,this.tickCount);
            if(!due) continue;
            this.removeTask(task);
        }
    }

    //执行指定任务
    public final void processTask(Task task){
         Task.runIfDue(task,this.tickCount);
    }



    //安排到期的任务
    public synchronized void addTask(Task task) {
        if(task==null) return;
        // Task does not override equals, so only the same object counts as present; nextRunTime is
        // reset either way. Example: at tickCount 5 it becomes 5 and the task runs on tick 6.
        if(!this.tasks.contains(task)){
            this.tasks.add(task);
        }
        Task.setNextRunTime(task,this.tickCount);
    }

    //移除该任务
    public void removeTask(Task task) {
        if(task==null) return;
        this.tasks.remove(task);
    }

    //通过任务标签查找任务
    public ArrayList<Task> findTasks(String label)
    {
        ArrayList<Task> res=new ArrayList<>();
        for(Task t:this.tasks){
            if(label==null&&t.label==null||label!=null&&t.label!=null&&t.label.equals(label)){
                res.add(t);
            }
        }
        return res;
    }


    //任务类
    public static class Task
    {

        //任务类型
        public static int repeatKind=1;//重复执行
        public static int nextOnceKind=0;//只执行一次

        //该任务的标签
        public final String label;

        //该任务的优先级
        public final int priority;

        //任务的类型,参考上方常量
        public final int kind;

        //指定下一次执行的时刻
        public long nextRunTime;

        //指定任务重复的间隔，默认为0不重复
        public final int interval;

        //该任务执行的任务
        public final Runnable action;


        //创建一个没有间隔的任务,只执行一次
        public Task(String label,int priority, Runnable action)
        {
            this.kind=nextOnceKind;
            this.label=label;
            this.priority=priority;
            this.interval=0;
            this.action=action;
        }

        //创建一个有间隔的任务，默认任务先执行一次,再等待指定时间再重复执行
        public Task(String label,int priority,int interval,Runnable action)
        {
            this.kind=repeatKind;
            this.label=label;
            this.priority=priority;
            this.interval=interval;
            this.action=action;
        }

        /*静态方法*/

        //设置下一次执行的时刻
        public static long setNextRunTime(Task task,long nextRunTime){
             task.nextRunTime=nextRunTime;
             return nextRunTime;
        }

        //判断指定任务是否到期
        public static boolean isDue(Task task,long tickCount){
            return task.isDueAt(tickCount);
        }

        //执行指定任务
        public static void runIfDue(Task task,long tickCount){
            task.executeAt(tickCount);
        }

        //执行指定任务
        public final void executeAt(long now)
        {
            boolean timeArrived=this.isTimeReached(now);
            if(!timeArrived) return;
            //执行
            if(this.action!=null){
                try {
                    this.action.run();
                } catch (RuntimeException e) {
                    // Only RuntimeException is caught; the reschedule below still happens after a
                    // failure or when there is no action.
                    e.printStackTrace();
                }
            }
            //重新计算下一次的执行时间
            if(this.kind==nextOnceKind){
                this.nextRunTime=0;
            } else if(this.kind==repeatKind){
                // Example: interval 3, run at tick 1, next run at tick 4, then 7; an interval of 0
                // runs every tick.
                this.nextRunTime=now+this.interval;
            }
        }

        //判断任务是否可以执行移除
        public final boolean isDueAt(long now)
        {
            boolean timeArrived=this.isTimeReached(now);
            // Only one-time tasks can be reported, so repeating tasks stay queued until removeTask
            // or clearTasks.
            return timeArrived&&kind==nextOnceKind;
        }

        //时间是否已到达
        public final boolean isTimeReached(long now)
        {
            return now>=this.nextRunTime;
        }
    }
}
