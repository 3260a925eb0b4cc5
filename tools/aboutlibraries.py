"""Writes src/main/res/raw/aboutlibraries.json (the AboutLibraries format that its Gradle plugin generates)
from app/pom.xml's runtime dependencies and their POMs in ~/.m2, less android-deps.txt's test roots (AARs, which
aarlock.py puts on the class path as system dependencies): python3 tools/aboutlibraries.py src/main/res/raw/aboutlibraries.json"""
import re, json, os, sys, hashlib, xml.etree.ElementTree as ET
pom=open(os.path.join(os.path.dirname(__file__), '..', 'app', 'pom.xml')).read()
deps=re.findall(r'<dependency>(.*?)</dependency>', pom.split('<build>')[0], re.S)  # the app's own, not the build plugins'
M=os.path.expanduser('~/.m2/repository')
roots=[l.split('#')[0].strip().split(':') for l in open(os.path.join(os.path.dirname(__file__), '..', 'android-deps.txt'))]
testonly={(r[0],r[1]) for r in roots if len(r)>3 and r[3]=='test'}
NS='{http://maven.apache.org/POM/4.0.0}'
def load(g,a,v):
    p=f"{M}/{g.replace('.','/')}/{a}/{v}/{a}-{v}.pom"
    if not os.path.exists(p): return None
    try: return ET.parse(p).getroot()
    except Exception: return None
def txt(e,tag):
    x=e.find(NS+tag)
    if x is None: x=e.find(tag)
    return x.text.strip() if x is not None and x.text else None
def info(g,a,v,depth=0):
    r=load(g,a,v)
    if r is None: return None,None,[]
    name=txt(r,'name'); url=txt(r,'url'); lic=[]
    ls=r.find(NS+'licenses') or r.find('licenses')
    if ls is not None:
        for l in ls:
            lic.append((txt(l,'name'),txt(l,'url')))
    par=r.find(NS+'parent') or r.find('parent')
    if (not lic or not url) and par is not None and depth<3:
        pn,pu,pl=info(txt(par,'groupId'),txt(par,'artifactId'),txt(par,'version'),depth+1)
        url=url or pu; lic=lic or pl
    return name,url,lic
libs=[]; licenses={}
for d in deps:
    if re.search(r'<scope>(test|provided)</scope>',d): continue
    g=re.search(r'<groupId>(.*?)</groupId>',d).group(1); a=re.search(r'<artifactId>(.*?)</artifactId>',d).group(1); v=re.search(r'<version>(.*?)</version>',d).group(1)
    if g.startswith('org.robolectric') or g in ('junit','org.hamcrest') or a=='android-libs' or (g,a) in testonly: continue
    name,url,lic=info(g,a,v)
    ids=[]
    for ln,lu in lic:
        if not ln: continue
        h=hashlib.md5((ln+(lu or '')).encode()).hexdigest()
        licenses[h]={"name":ln,"url":lu or "","hash":h}
        ids.append(h)
    libs.append({"uniqueId":f"{g}:{a}","artifactVersion":v,"name":name or a,"description":"","website":url or "","developers":[],"licenses":ids})
out={"metadata":{"generated":"build"},"libraries":libs,"licenses":licenses}
json.dump(out,open(sys.argv[1],'w'),separators=(',',':'),sort_keys=True)
print(len(libs),'libs',len(licenses),'licenses', sum(1 for l in libs if not l['licenses']),'without licence')
