# Regenerates the Dagger components and the generated classes the first commit lacks (see README).
import re,os,glob,shutil,subprocess,sys
T=os.path.dirname(os.path.abspath(__file__))
# Runs Dagger's processors once, in a scratch copy with the stripped annotations restored, to get
# the component and the missing generated classes in Dagger's own form.

R=os.environ.get('ROOT',os.path.dirname(os.path.dirname(T)))
subprocess.run(['mvn','-B','-o','-q','generate-sources'],cwd=R)
S=os.environ.get('SCRATCH','/tmp/dg')
subprocess.run(['mvn','-B','-q','-f',T+'/processor-pom.xml','dependency:build-classpath','-Dmdep.outputFile='+T+'/../../target/dagger-processor.cp'],check=True)
subprocess.run(['mvn','-B','-q','-o','dependency:build-classpath','-Dmdep.includeScope=compile','-Dmdep.outputFile=target/compile.cp'],cwd=R,check=True)
first=subprocess.run('git ls-tree -r --name-only $(git rev-list --max-parents=0 HEAD)',shell=True,cwd=R,capture_output=True,text=True).stdout.split()
open(R+'/target/first-commit.txt','w').write('\n'.join(first)+'\n'); src=R+'/target/src'; gen=R+'/target/generated-sources/r'; shutil.rmtree(S,ignore_errors=True); os.makedirs(S+'/src'); os.makedirs(S+'/out'); os.makedirs(S+'/gen')
shutil.copytree(src,S+'/src',dirs_exist_ok=True)
for f in glob.glob(S+'/src/**/*.kt',recursive=True): os.remove(f)
mods=S+'/src/com/brivitro/android/modules/'
for f in glob.glob(mods+'InjectorsModule_*.java'): os.remove(f)
for f in glob.glob(S+'/src/com/brivitro/android/dagger/modules/InjectorsModule_*.java'): os.remove(f)
# existing generated classes stay as they are in target/classes; drop their sources so they aren't regenerated twice
gone=[]
for f in glob.glob(S+'/src/**/*.java',recursive=True):
    b=os.path.basename(f)
    t=open(f,errors='ignore').read()
    if re.search(r'implements (dagger\.internal\.)?(Factory|MembersInjector)<',t) or b.startswith('Dagger'):
        os.remove(f); gone.append(f)
am=open(mods+'ApplicationModule.java').read()
am=am.replace('    public static class AppModule {','    @Module\n    public static class AppModule {')
open(mods+'ApplicationModule.java','w').write(am)
im=open(mods+'InjectorsModule.java').read()
im=im.replace('public abstract class InjectorsModule {','@dagger.Module\npublic abstract class InjectorsModule {')
im=re.sub(r'\n(\s*)abstract ([\w.]+) (\w+)\(\);',r'\n\1@dagger.android.ContributesAndroidInjector abstract \2 \3();',im)
open(mods+'InjectorsModule.java','w').write(im)
extra=open(T+'/extra.txt').read().split('\n')
# extra lines: "path|regex|replacement" applied in scratch only (restores @Inject etc.)
for e in extra:
    if not e.strip() or e.startswith('#'): continue
    p,a,b=e.split('|',2)
    fp=S+'/src/'+p; t=open(fp).read(); t2=re.sub(a,b,t,flags=re.M)
    if t2==t: print('no match',e)
    open(fp,'w').write(t2)
kc=S+'/kclasses'; shutil.copytree(R+'/target/classes',kc)
for d in ['com/brivitro','com/sybelix','com/galratra']:
    for f in glob.glob(kc+'/'+d+'/**/*.class',recursive=True):
        rel=os.path.relpath(f,kc); top=rel.split('$')[0].replace('.class','')
        if os.path.exists(src+'/'+top+'.java') or os.path.exists(gen+'/'+top+'.java'): os.remove(f)
for c in open(T+'/fields.txt').read().split():
    fp=S+'/src/'+c
    t=open(fp).read()
    deny=set(open(T+'/fields_deny.txt').read().split()) if os.path.exists(T+'/fields_deny.txt') else set()
    def rep(m):
        if m.group(4) in deny or c+':'+m.group(4) in deny: return m.group(0)
        return m.group(1)+'@javax.inject.Inject '+(m.group(2) or '')+m.group(3)+' '+m.group(4)+';'
    t=re.sub(r'^(\s{4}|\s{8})(protected |public )?([A-Z][\w.<>]*) (\w+);$',rep,t,flags=re.M)
    open(fp,'w').write(t)
first=[l[len('src/main/java/'):] for l in first if l.startswith('src/main/java/') and l.endswith('_MembersInjector.java')]
for mi in first:
    tgt=S+'/src/'+mi.replace('_MembersInjector.java','.java')
    if '_' in os.path.basename(tgt): tgt=S+'/src/'+os.path.dirname(mi)+'/'+os.path.basename(mi).split('_')[0]+'.java'
    if not os.path.exists(tgt): continue
    names=set(re.findall(r'instance\.(\w+) =',open(R+'/src/main/java/'+mi).read()))
    t=open(tgt).read()
    for n in names:
        t=re.sub(r'^(\s+)((?:protected |public )?[A-Za-z][\w.<>, ]* '+n+r';)$',lambda m: m.group(1)+('' if '@Inject' in m.group(0) or '@Inject' in t[max(0,m.start()-60):m.start()].split('\n')[-2] else '@javax.inject.Inject ')+m.group(2),t,flags=re.M)
    open(tgt,'w').write(t)
inj=open(T+'/inject.txt').read().split()
for c in inj:
    fp=S+'/src/'+c.replace('.','/')+'.java'
    if not os.path.exists(fp): print('no java source for',c); continue
    t=open(fp).read(); n=c.split('.')[-1]
    t2=re.sub(r'^(\s+)((?:public |protected )?'+n+r'\()',r'\1@javax.inject.Inject \2',t,count=1,flags=re.M)
    if t2==t: print('no ctor',c)
    open(fp,'w').write(t2)
cp=':'.join(x for x in open(R+'/target/compile.cp').read().strip().split(':') if not x.endswith('.aar'))+':'+kc+':'+open(R+'/target/dagger-processor.cp').read().strip()
files=glob.glob(S+'/src/**/*.java',recursive=True)+glob.glob(gen+'/**/*.java',recursive=True)
cmd=['javac','-proc:only','-Xmaxerrs','500','-processorpath',open(R+'/target/dagger-processor.cp').read().strip(),'-cp',cp,'-s',S+'/gen','-d',S+'/out','-Adagger.fastInit=disabled']+files
r=subprocess.run(cmd,capture_output=True,text=True)
open(S+'.log','w').write(r.stdout+r.stderr)
errs=[l for l in (r.stdout+r.stderr).splitlines() if 'error:' in l]
print(len(errs),'errors'); print('\n'.join((r.stdout+r.stderr).splitlines()[:int(sys.argv[1]) if len(sys.argv)>1 else 60]))
